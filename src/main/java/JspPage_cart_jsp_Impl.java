/*
 * Renders the shopping-cart HTML page for each request. It first makes sure a session-scoped
 * "cart" bean exists, then writes two columns. The left column is a "Pet Favorites" list driven by
 * MyListTag, ItemsTag and ProductAttributeTag. The right column is the cart table driven by
 * CartListTag, ItemsTag and CartItemAttributeTag, followed by a total read from the bean's
 * cartTotal property, prev/next forms and a checkout link. Every custom tag goes through the same
 * sequence: setPageContext, setParent, property setters, doStartTag, an optional doAfterBody loop,
 * doEndTag, then release. checkStart, repeatBody and skipPage turn each returned code into a
 * branch, or into a JspException when the code is not allowed at that step.
 */
import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;
import com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl;
import com.sun.j2ee.blueprints.petstore.taglib.list.CartItemAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.CartListTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.MyListTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag;

import java.beans.Beans;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Extends AbstractJspPage, which supplies the setProperty and getProperty helpers used below to
 * pass tag attributes and to read the cart total.
 */
public class JspPage_cart_jsp_Impl extends AbstractJspPage {

    /** Validates a doStartTag() result; only body tags may ask for a buffered body. */
    private static int checkStart(final int result, final boolean bodyTag) throws JspException {
        // When bodyTag is false, as for every tag here except the two ItemsTag instances,
        // EVAL_BODY_BUFFERED is rejected too. So a ProductAttributeTag or list tag whose
        // doStartTag asked for buffering would end the request with a JspException.
        if (result == Tag.SKIP_BODY || result == Tag.EVAL_BODY_INCLUDE
                || (bodyTag && result == BodyTag.EVAL_BODY_BUFFERED)) {
            return result;
        }
        // Any other code ends rendering: the exception reaches the outer catch in _jspService and
        // from there handlePageException.
        throw new JspException("Illegal action returned from doStartTag() method.");
    }

    /** Validates a doAfterBody() result and tells whether the body is evaluated again. */
    private static boolean repeatBody(final int result) throws JspException {
        // Used as the condition of do-while loops, so a body whose doStartTag did not return
        // SKIP_BODY is written at least once before doAfterBody is asked whether to repeat.
        if (result == Tag.SKIP_BODY) {
            return false;
        }
        // Each EVAL_BODY_AGAIN means one more pass over the same body. An ItemsTag that returns it
        // three times writes its body four times in total, one row per pass.
        if (result == IterationTag.EVAL_BODY_AGAIN) {
            return true;
        }
        throw new JspException("Illegal action returned from doAfterBody() method.");
    }

    /** Validates a doEndTag() result and tells whether the rest of the page is skipped. */
    private static boolean skipPage(final int result) throws JspException {
        // A true result makes the caller return from _jspService at once. That tag is not released
        // and nothing after it is written, but the finally block in _jspService still runs.
        if (result == Tag.SKIP_PAGE) {
            return true;
        }
        if (result == Tag.EVAL_PAGE) {
            return false;
        }
        throw new JspException("Illegal action returned from doEndTag() method.");
    }

    /**
     * Also embedded in toString, so both report the same page path.
     */
    public String getServletInfo() {
        return "javax.servlet.jsp.JspPage implementation for '/cart.jsp'";
    }

    /**
     * Handles one request from start to finish. All tag instances are local and created fresh, so
     * no tag state is carried between requests or shared between threads.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException {

        // The arguments ask for a page context with a session, no error page URL, an 8192-byte
        // output buffer and auto-flush on. The context returned here must be handed back in the
        // finally block.
        final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                null, true, 8192, true);

        // The session is requested above with needsSession true, and it serves below as the lock
        // for creating the cart.
        final HttpSession session = pageContext.getSession();
        pageContext.getServletContext();
        // Not final, because out is swapped for a BodyContent buffer while a buffered ItemsTag
        // body runs and restored after it. Writes must go through whichever writer is current.
        JspWriter out = pageContext.getOut();
        pageContext.getServletConfig();
        pageContext.getPage();
        // The outer try exists only for its finally cleanup. The inner try sends any Throwable
        // from the rendering code to handlePageException.
        try {
        try {
            // Set before any output, so the header goes out ahead of the buffered body text.
            response.setContentType("text/html;charset=ISO-8859-1");
            out.write("\n");
            out.write("\n\n");
            out.write("\n");

            // Locking on the session object makes the check-then-create below atomic for
            // concurrent requests in the same session, so two of them cannot both see null and
            // install different cart objects.
            synchronized(session) {
                // In session scope the cart lives for the whole session
                // and is shared by every page that reads "cart" there.
                if (pageContext.getAttribute("cart", PageContext.SESSION_SCOPE) == null) {
                    ShoppingCartWebImpl cart;
                    try {
                        // Creates the bean by class name through the page's own class loader,
                        // using java.beans.Beans.
                        cart = (ShoppingCartWebImpl) Beans.instantiate(getClass().getClassLoader(), "com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl");
                    } catch (final Throwable _beanError) {
                        // Every failure, checked or not, is rethrown as
                        // java.lang.InstantiationException carrying only the original message
                        // text. The outer catch then passes it to handlePageException.
                        throw new InstantiationException(_beanError.getMessage());
                    }
                    // Runs only when no cart was found in session scope, so an existing cart with
                    // its items is kept across requests.
                    pageContext.setAttribute("cart", cart, PageContext.SESSION_SCOPE);
                }
            }

            out.write("\n\n");
            out.write("\n\n<p>\n<table border=\"0\">\n <tr>\n  <td width=\"15%\">\n   ");
            out.write("\n\n");
            out.write("\n\n");
            // The top-level list tag gets a null parent and numItems "3". Its start code is
            // checked without buffering allowed, so its body is either skipped or written straight
            // to the current writer.
            MyListTag _jspx_th_ctlg_005flist_005f0 = new MyListTag ();
            _jspx_th_ctlg_005flist_005f0.setPageContext(pageContext);
            _jspx_th_ctlg_005flist_005f0.setParent(null);
            setProperty(_jspx_th_ctlg_005flist_005f0, "numItems", "3");
            // On SKIP_BODY the whole favorites table is left out, but doEndTag below is still
            // called.
            if (checkStart(_jspx_th_ctlg_005flist_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                do {
                    out.write("\n  <table border=\"0\" bgcolor=\"#336666\" width=\"100%\">\n    <tr background=\"../images/bkg-topbar.gif\">\n      <td>\n        <center>\n          <font color=\"white\" size=\"+2\">Pet Favorites</font>\n          <br><font color=\"white\" size=\"1\">Shop for more of your favorite pets here.</font>\n        </center>\n      </td>\n    </tr>\n    <tr colspan=\"2\" bgcolor=\"#eeebcc\">\n      <td>\n        ");

                    // Its parent is the enclosing list tag, so the nested tag can reach the list
                    // it belongs to through getParent.
                    ItemsTag _jspx_th_ctlg_005fitems_005f0 = new ItemsTag();
                    _jspx_th_ctlg_005fitems_005f0.setPageContext(pageContext);
                    _jspx_th_ctlg_005fitems_005f0.setParent(_jspx_th_ctlg_005flist_005f0);
                    // The only places where buffering is allowed, so EVAL_BODY_BUFFERED is
                    // accepted here.
                    int _jspx_eval_ctlg_005fitems_005f0 = checkStart(_jspx_th_ctlg_005fitems_005f0.doStartTag(), true);
                    if (_jspx_eval_ctlg_005fitems_005f0 != Tag.SKIP_BODY) {
                        // Remembered so that the buffer is popped on both the normal and the error
                        // path, and never popped when it was not pushed.
                        final boolean _jspx_buffered_ctlg_005fitems_005f0 = _jspx_eval_ctlg_005fitems_005f0 == BodyTag.EVAL_BODY_BUFFERED;
                        if (_jspx_buffered_ctlg_005fitems_005f0) {
                            // pushBody makes a new BodyContent the page context's writer.
                            // Reassigning out sends the body text into that buffer, and doInitBody
                            // must run after setBodyContent and before the first pass.
                            out = pageContext.pushBody();
                            _jspx_th_ctlg_005fitems_005f0.setBodyContent((BodyContent) out);
                            _jspx_th_ctlg_005fitems_005f0.doInitBody();
                        }
                        // Each pass writes one paragraph with a product link. The same three tag
                        // instances are created afresh on every pass.
                        do {
                            try {
                                out.write("\n          <p>\n          <a href=\"product?product_id=");

                                // Whatever this tag writes lands inside the href value, because
                                // the text written just before leaves the attribute quote open
                                // after "product_id=".
                                ProductAttributeTag _jspx_th_ctlg_005fproduct_005f0 = new ProductAttributeTag();
                                _jspx_th_ctlg_005fproduct_005f0.setPageContext(pageContext);
                                _jspx_th_ctlg_005fproduct_005f0.setParent(_jspx_th_ctlg_005fitems_005f0);
                                setProperty(_jspx_th_ctlg_005fproduct_005f0, "attribute", "id");
                                if (checkStart(_jspx_th_ctlg_005fproduct_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_ctlg_005fproduct_005f0.doAfterBody()));
                                }
                                // An early return here skips releasing this tag and the ItemsTag.
                                // Any pushed body is popped by the finally block.
                                if (skipPage(_jspx_th_ctlg_005fproduct_005f0.doEndTag())) {
                                    return;
                                }
                                // Reached only after doEndTag returned EVAL_PAGE, so release
                                // follows a completed start/end cycle.
                                _jspx_th_ctlg_005fproduct_005f0.release();
                                out.write("\"\n            >");

                                // Unlike the tags on either side, no attribute property is set on
                                // this one. Its output forms the link text between the opening and
                                // closing anchor tags.
                                ProductAttributeTag _jspx_th_ctlg_005fproduct_005f1 = new ProductAttributeTag();
                                _jspx_th_ctlg_005fproduct_005f1.setPageContext(pageContext);
                                _jspx_th_ctlg_005fproduct_005f1.setParent(_jspx_th_ctlg_005fitems_005f0);
                                if (checkStart(_jspx_th_ctlg_005fproduct_005f1.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_ctlg_005fproduct_005f1.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_ctlg_005fproduct_005f1.doEndTag())) {
                                    return;
                                }
                                _jspx_th_ctlg_005fproduct_005f1.release();
                                out.write("\n          </a> (");

                                // Written inside the parentheses after the link, with the same
                                // "id" attribute as the href.
                                ProductAttributeTag _jspx_th_ctlg_005fproduct_005f2 = new ProductAttributeTag();
                                _jspx_th_ctlg_005fproduct_005f2.setPageContext(pageContext);
                                _jspx_th_ctlg_005fproduct_005f2.setParent(_jspx_th_ctlg_005fitems_005f0);
                                setProperty(_jspx_th_ctlg_005fproduct_005f2, "attribute", "id");
                                if (checkStart(_jspx_th_ctlg_005fproduct_005f2.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_ctlg_005fproduct_005f2.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_ctlg_005fproduct_005f2.doEndTag())) {
                                    return;
                                }
                                _jspx_th_ctlg_005fproduct_005f2.release();
                                out.write(")\n          </p>\n        ");
                            } catch (final Throwable _bodyError) {
                                // drop the buffered body before the error reaches the page handler
                                if (_jspx_buffered_ctlg_005fitems_005f0) {
                                    // The local out is not reset here because the throw leaves
                                    // this method's rendering path anyway.
                                    pageContext.popBody();
                                }
                                // The final catch parameter lets the original Throwable be
                                // rethrown with its own type. It then reaches the outer catch and
                                // handlePageException.
                                throw _bodyError;
                            }
                        } while (repeatBody(_jspx_th_ctlg_005fitems_005f0.doAfterBody()));
                        // After the last pass the buffer is popped before doEndTag, so doEndTag
                        // runs with the enclosing writer as the page context's current out.
                        if (_jspx_buffered_ctlg_005fitems_005f0)
                            out = pageContext.popBody();
                    }
                    // Called whether or not the body ran, so the tag always gets its end call
                    // unless an exception intervened.
                    if (skipPage(_jspx_th_ctlg_005fitems_005f0.doEndTag())) {
                        return;
                    }
                    _jspx_th_ctlg_005fitems_005f0.release();
                    out.write("\n      </td>\n    </tr>\n\n    <tr>\n        ");

                    // Its parent is the list tag, with action "cart". The body writes only the
                    // left-aligned Prev image button cell.
                    PrevFormTag _jspx_th_ctlg_005fprevForm_005f0 = new PrevFormTag();
                    _jspx_th_ctlg_005fprevForm_005f0.setPageContext(pageContext);
                    _jspx_th_ctlg_005fprevForm_005f0.setParent(_jspx_th_ctlg_005flist_005f0);
                    setProperty(_jspx_th_ctlg_005fprevForm_005f0, "action", "cart");
                    if (checkStart(_jspx_th_ctlg_005fprevForm_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                        do {
                            out.write("\n          <td align=\"left\">\n           <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n          </td>\n        ");
                        } while (repeatBody(_jspx_th_ctlg_005fprevForm_005f0.doAfterBody()));
                    }
                    if (skipPage(_jspx_th_ctlg_005fprevForm_005f0.doEndTag())) {
                        return;
                    }
                    _jspx_th_ctlg_005fprevForm_005f0.release();
                    out.write("\n        ");

                    // Mirrors the Prev form for the right-aligned Next button, with the same
                    // "cart" action and the same parent.
                    NextFormTag _jspx_th_ctlg_005fnextForm_005f0 = new NextFormTag();
                    _jspx_th_ctlg_005fnextForm_005f0.setPageContext(pageContext);
                    _jspx_th_ctlg_005fnextForm_005f0.setParent(_jspx_th_ctlg_005flist_005f0);
                    setProperty(_jspx_th_ctlg_005fnextForm_005f0, "action", "cart");
                    if (checkStart(_jspx_th_ctlg_005fnextForm_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                        do {
                            out.write("\n          <td align=\"right\">\n           <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n         </td>\n        ");
                        } while (repeatBody(_jspx_th_ctlg_005fnextForm_005f0.doAfterBody()));
                    }
                    if (skipPage(_jspx_th_ctlg_005fnextForm_005f0.doEndTag())) {
                        return;
                    }
                    _jspx_th_ctlg_005fnextForm_005f0.release();
                    out.write("\n    </tr>\n  </table>\n");
                } while (repeatBody(_jspx_th_ctlg_005flist_005f0.doAfterBody()));
            }
            // If the list asks for SKIP_PAGE, the cart column below is never written.
            if (skipPage(_jspx_th_ctlg_005flist_005f0.doEndTag())) {
                return;
            }
            _jspx_th_ctlg_005flist_005f0.release();
            out.write("\n");
            out.write("\n  </td>\n  <td align=\"left\">\n   ");
            out.write("\n   ");

            // A second top-level tag with no parent. It gets the text to use for an empty cart and
            // numItems "4".
            CartListTag _jspx_th_cart_005flist_005f0 = new CartListTag();
            _jspx_th_cart_005flist_005f0.setPageContext(pageContext);
            _jspx_th_cart_005flist_005f0.setParent(null);
            setProperty(_jspx_th_cart_005flist_005f0, "cartEmptyMessage", "Your Shopping Cart is Empty");
            setProperty(_jspx_th_cart_005flist_005f0, "numItems", "4");
            // On SKIP_BODY the whole cart table, the total, the prev/next forms and the checkout
            // link are left out.
            if (checkStart(_jspx_th_cart_005flist_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                do {
                    // The form posts to "cart" with a hidden action of updateCart. The quantity
                    // inputs written per row below, named itemQuantity_ followed by the item id,
                    // travel with it.
                    out.write("\n    <font size=\"5\" color=\"black\">Shopping Cart:</font>\n    <p>\n    <form action=\"cart\">\n     <input type=\"hidden\" name=\"action\" value=\"updateCart\">\n     <table bgcolor=\"white\">\n      <tr>\n       <td>\n        <table bgcolor=\"#336666\">\n         <tr background=\"../images/bkg-topbar.gif\" border=\"0\">\n          <th><!-- for the remove column --></th>\n          <th><font size=\"3\" color=\"white\">Item ID</font></th>\n          <th><font size=\"3\" color=\"white\">Product Name</font></th>\n          <th><font size=\"3\" color=\"white\">In Stock</font></th>\n          <th><font size=\"3\" color=\"white\">Unit Price</font></th>\n          <th><font size=\"3\" color=\"white\">Quantity</font></th>\n          <th><font size=\"3\" color=\"white\">Total Cost</font></th>\n         </tr>\n         ");

                    // A separate ItemsTag instance whose parent is the cart list, not the
                    // favorites list, so each list drives only its own rows.
                    ItemsTag _jspx_th_cart_005fitems_005f0 = new ItemsTag();
                    _jspx_th_cart_005fitems_005f0.setPageContext(pageContext);
                    _jspx_th_cart_005fitems_005f0.setParent(_jspx_th_cart_005flist_005f0);
                    int _jspx_eval_cart_005fitems_005f0 = checkStart(_jspx_th_cart_005fitems_005f0.doStartTag(), true);
                    if (_jspx_eval_cart_005fitems_005f0 != Tag.SKIP_BODY) {
                        final boolean _jspx_buffered_cart_005fitems_005f0 = _jspx_eval_cart_005fitems_005f0 == BodyTag.EVAL_BODY_BUFFERED;
                        if (_jspx_buffered_cart_005fitems_005f0) {
                            out = pageContext.pushBody();
                            _jspx_th_cart_005fitems_005f0.setBodyContent((BodyContent) out);
                            _jspx_th_cart_005fitems_005f0.doInitBody();
                        }
                        do {
                            try {
                                // The text leaves the href open after "itemId=", so the next tag's
                                // output completes the remove link for this row.
                                out.write("\n          <tr bgcolor=\"#eeebcc\">\n           <td>\n            <a href=\"cart?action=removeItem&itemId=");

                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f0 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f0.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f0.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f0, "attribute", "itemid");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f0.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f0.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f0.release();
                                out.write("\"><img src=\"../images/button_remove.gif\" border=\"0\" alt=\"Remove Item From Shopping Cart\"></a>\n           </td>\n           <td> ");

                                // Writes the item id again, this time as the visible Item ID cell.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f1 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f1.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f1.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f1, "attribute", "itemid");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f1.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f1.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f1.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f1.release();
                                out.write(" </td>\n           <td>\n            <a href=\"productdetails?item_id=");

                                // The item id also becomes the item_id query value of the product
                                // details link.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f2 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f2.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f2.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f2, "attribute", "itemid");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f2.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f2.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f2.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f2.release();
                                out.write("\"> ");

                                // The "name" attribute supplies the visible link text, the product
                                // name cell.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f3 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f3.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f3.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f3, "attribute", "name");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f3.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f3.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f3.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f3.release();
                                out.write("</a>\n           </td>\n           <td>");

                                // Besides attribute "instock", it gets "false" mapped to "no" and
                                // "true" mapped to "yes", which are the texts offered for the two
                                // stock states.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f4 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f4.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f4.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f4, "attribute", "instock");
                                setProperty(_jspx_th_cart_005fcarttd_005f4, "false", "no");
                                setProperty(_jspx_th_cart_005fcarttd_005f4, "true", "yes");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f4.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f4.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f4.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f4.release();
                                out.write("</td>\n           <td>");

                                // Fills the Unit Price cell from the "unitcost" attribute.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f5 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f5.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f5.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f5, "attribute", "unitcost");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f5.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f5.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f5.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f5.release();
                                out.write("</td>\n           <td>\n            <input name=\"itemQuantity_");

                                // The item id forms the suffix of the input name. For an item id
                                // EST-1 the field becomes itemQuantity_EST-1, one distinct field
                                // per row.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f6 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f6.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f6.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f6, "attribute", "itemid");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f6.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f6.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f6.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f6.release();
                                out.write("\"\n                 type=\"text\"\n                 size=\"4\"\n                 value=\"");

                                // The current quantity is written into the value attribute, so the
                                // field shows it ready to be edited.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f7 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f7.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f7.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f7, "attribute", "quantity");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f7.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f7.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f7.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f7.release();
                                out.write("\">\n           </td>\n           <td>");

                                // Fills the Total Cost cell from the "itemTotal" attribute.
                                CartItemAttributeTag _jspx_th_cart_005fcarttd_005f8 = new CartItemAttributeTag();
                                _jspx_th_cart_005fcarttd_005f8.setPageContext(pageContext);
                                _jspx_th_cart_005fcarttd_005f8.setParent(_jspx_th_cart_005fitems_005f0);
                                setProperty(_jspx_th_cart_005fcarttd_005f8, "attribute", "itemTotal");
                                if (checkStart(_jspx_th_cart_005fcarttd_005f8.doStartTag(), false) != Tag.SKIP_BODY) {
                                    do {
                                    } while (repeatBody(_jspx_th_cart_005fcarttd_005f8.doAfterBody()));
                                }
                                if (skipPage(_jspx_th_cart_005fcarttd_005f8.doEndTag())) {
                                    return;
                                }
                                _jspx_th_cart_005fcarttd_005f8.release();
                                out.write("</td>\n          </tr>\n         ");
                            } catch (final Throwable _bodyError) {
                                // drop the buffered body before the error reaches the page handler
                                if (_jspx_buffered_cart_005fitems_005f0) {
                                    // The pop makes sure an error in a row does not leave the cart
                                    // rows' buffer as the page context's writer.
                                    pageContext.popBody();
                                }
                                throw _bodyError;
                            }
                        } while (repeatBody(_jspx_th_cart_005fitems_005f0.doAfterBody()));
                        // Restores the writer in use before the push, so the total row below goes
                        // to the enclosing writer.
                        if (_jspx_buffered_cart_005fitems_005f0)
                            out = pageContext.popBody();
                    }
                    if (skipPage(_jspx_th_cart_005fitems_005f0.doEndTag())) {
                        return;
                    }
                    // Released only after a normal end, like every tag here.
                    _jspx_th_cart_005fitems_005f0.release();
                    out.write("\n         <tr background=\"../images/bkg-topbar.gif\">\n           <td></td>\n           <td><font size=\"3\" color=\"white\">Total:</font></td>\n           <td></td>\n           <td></td>\n           <td></td>\n           <td></td>\n           <td><font size=\"3\" color=\"white\">");
                    // findAttribute searches the page, request, session and application scopes in
                    // that order. The session cart created above is found unless an attribute with
                    // the same name in page or request scope hides it.
                    Object cartBean = pageContext.findAttribute("cart");
                    // The NullPointerException only carries the name "cart"; the JspException
                    // wrapping it goes to handlePageException.
                    if (cartBean == null)
                        throw new JspException(new NullPointerException("cart"));
                    // JspWriter.print writes the text "null" when given a null value, so a missing
                    // total shows as that word.
                    out.print(getProperty(cartBean, "cartTotal"));
                    out.write("</font></td>\n         </tr>\n        </table>\n       </td>\n       <td>\n         <input type=\"image\" border=\"0\" src=\"../images/cart-update.gif\" name=\"update\">\n       </td>\n      </form>\n      </tr>\n      <tr>\n       ");

                    // Like the favorites Prev form, but with colspan 1 and placed under the cart
                    // table.
                    PrevFormTag _jspx_th_cart_005fcartPrevForm_005f0 = new PrevFormTag();
                    _jspx_th_cart_005fcartPrevForm_005f0.setPageContext(pageContext);
                    _jspx_th_cart_005fcartPrevForm_005f0.setParent(_jspx_th_cart_005flist_005f0);
                    setProperty(_jspx_th_cart_005fcartPrevForm_005f0, "action", "cart");
                    if (checkStart(_jspx_th_cart_005fcartPrevForm_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                        do {
                            out.write("\n        <td align=\"left\" colspan=\"1\">\n         <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n        </td>\n       ");
                        } while (repeatBody(_jspx_th_cart_005fcartPrevForm_005f0.doAfterBody()));
                    }
                    if (skipPage(_jspx_th_cart_005fcartPrevForm_005f0.doEndTag())) {
                        return;
                    }
                    _jspx_th_cart_005fcartPrevForm_005f0.release();
                    out.write("\n       ");

                    // The Next counterpart of the cart Prev form, using the same "cart" action.
                    NextFormTag _jspx_th_cart_005fcartNextForm_005f0 = new NextFormTag();
                    _jspx_th_cart_005fcartNextForm_005f0.setPageContext(pageContext);
                    _jspx_th_cart_005fcartNextForm_005f0.setParent(_jspx_th_cart_005flist_005f0);
                    setProperty(_jspx_th_cart_005fcartNextForm_005f0, "action", "cart");
                    if (checkStart(_jspx_th_cart_005fcartNextForm_005f0.doStartTag(), false) != Tag.SKIP_BODY) {
                        do {
                            out.write("\n        <td align=\"right\" colspan=\"1\">\n         <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n        </td>\n       ");
                        } while (repeatBody(_jspx_th_cart_005fcartNextForm_005f0.doAfterBody()));
                    }
                    if (skipPage(_jspx_th_cart_005fcartNextForm_005f0.doEndTag())) {
                        return;
                    }
                    _jspx_th_cart_005fcartNextForm_005f0.release();
                    // The checkout image path is written as an absolute server path.
                    out.write("\n      </tr>\n      <tr>\n       <td colspan=\"6\">\n        <br>\n        <a href=\"checkout\"><img src=\"");
                    // With context path "/shop" the src becomes
                    // "/shop/images/button_checkout.gif". At the root context the path is empty,
                    // giving "/images/button_checkout.gif".
                    out.print(request.getContextPath());
                    out.write("/images/button_checkout.gif\" alt=\"Proceed To Checkout\" border=\"0\"></a>\n       </td>\n      </tr>\n     </table>\n     </td>\n\n   ");
                } while (repeatBody(_jspx_th_cart_005flist_005f0.doAfterBody()));
            }
            // The cart list's end call is the last tag call on the page.
            if (skipPage(_jspx_th_cart_005flist_005f0.doEndTag())) {
                return;
            }
            _jspx_th_cart_005flist_005f0.release();
            out.write("\n   ");
            out.write("\n  </td>\n </tr>\n</table>\n\n\n");
        } catch (final Throwable _e) {
            // Every Throwable from the rendering code ends up here, including JspExceptions from
            // the three result checks and the missing-cart case.
            pageContext.handlePageException(_e);
        }
        } finally {
            // This runs on normal completion, on an early return after SKIP_PAGE and after
            // exception handling. A body still pushed on such an exit is popped first, so the page
            // writer is flushed and not a body buffer, which cannot be flushed.
            while (pageContext.getOut() instanceof BodyContent)
                pageContext.popBody();
            // Reached only after the loop above, so this flushes the page writer and not a body
            // buffer.
            pageContext.getOut().flush();
            // The page context must not be used after this call. That is why the flush and the
            // pops come first.
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }

    /**
     * Combines the runtime class name with getServletInfo.
     */
    public String toString() {
        return getClass().getName() + "[info=" + getServletInfo() + "]";
    }

}
