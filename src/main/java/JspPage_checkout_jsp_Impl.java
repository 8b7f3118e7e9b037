/*
 * Renders the checkout cart page as HTML: it finds or creates a per-session cart bean, then drives
 * a tree of custom tags whose bodies write the cart table. A CartListTag is the root; inside it an
 * ItemsTag repeats one table row per body pass, and seven CartItemAttributeTag instances fill that
 * row's six cells. After the rows, the page prints the cart bean's cartTotal property and wraps
 * Prev and Next buttons in a PrevFormTag and a NextFormTag. Every tag is driven in the same order:
 * setPageContext, setParent, property setters, doStartTag, body passes ended by doAfterBody,
 * doEndTag, then release. The state they share is the page context and its current writer, which
 * is swapped while a tag buffers its body and restored before anything after that tag is written.
 */
import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;
import com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl;
import com.sun.j2ee.blueprints.petstore.taglib.list.CartItemAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.CartListTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag;

import java.beans.Beans;
import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Serves one request per _jspService call and keeps no per-request fields, so all request state
 * lives in locals and the page context.
 */
public class JspPage_checkout_jsp_Impl extends AbstractJspPage
{
  /**
   * Fixed description string, also embedded in toString.
   */
  public String getServletInfo()
  {
    return "javax.servlet.jsp.JspPage implementation for '/checkout.jsp'";
  }

  /**
   * Writes the whole response in one pass. Any Throwable from the body, including one rethrown
   * from a tag, ends at the single catch at the bottom, and the finally block always unwinds and
   * flushes the writer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
       throws ServletException, IOException
  {
    // These start as null and are filled from the page context right after it is obtained. The
    // finally block reads the writer from pageContext rather than from out, so it works even when
    // out points at a pushed body.
    PageContext pageContext = null;
    HttpSession        session = null;
    ServletContext     application = null;
    JspWriter          out = null;
    Object             page = null;
    ServletConfig      config = null;

    // Holds the root CartListTag's doStartTag result; each nested tag keeps its own numbered
    // result variables, so nesting never overwrites an outer value.
    int __jsp_tag_starteval;
    ShoppingCartWebImpl cart = null;

    // Arguments are: no error page URL, a session is required, an 8192-byte buffer, and autoFlush
    // on. Because a session is required, session is not null at the synchronized block below. With
    // autoFlush, output past 8192 bytes is sent to the client instead of overflowing, and from
    // that point the response is committed.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
          null, true, 8192, true);
    application = pageContext.getServletContext();
    session     = pageContext.getSession();
    out         = pageContext.getOut();
    config      = pageContext.getServletConfig();
    page        = pageContext.getPage();
    try {
      // Set before any body text is written, so the header can still be applied while the output
      // sits uncommitted in the 8192-byte buffer.
      response.setContentType("text/html;charset=ISO-8859-1");
      out.write("\n\n");
      out.write("\n\n");
      out.write("\n\n");

      // shopping cart bean, created once per session
      synchronized (session) {
        // Locking on the session makes the lookup and the store one step. Without the lock, two
        // concurrent requests in the same session could both read null, and each would create and
        // store its own cart, so one cart would replace the other.
        cart = (ShoppingCartWebImpl)pageContext.getAttribute("cart", PageContext.SESSION_SCOPE);
        if (cart == null){
          try {
            // Beans.instantiate loads the class by name through this page's class loader and
            // builds an instance with its no-argument constructor. It first looks for a serialized
            // bean resource of that name.
            cart = (ShoppingCartWebImpl) Beans.instantiate(this.getClass().getClassLoader(), "com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl");
          } catch (Throwable exc) {
            // Any failure, including an Error, is turned into an InstantiationException that keeps
            // only the message. The outer catch passes it to handlePageException, and no cart is
            // stored.
            throw new InstantiationException(exc.getMessage());
          }
          // Stored only when the bean was just created, so an existing session cart is reused
          // unchanged on every later request.
          pageContext.setAttribute("cart", cart, PageContext.SESSION_SCOPE);
        }
      }
        out.write("\n\n   ");
        out.write("\n   ");
        // The root tag has no parent. ItemsTag, PrevFormTag and NextFormTag are given this
        // instance as parent, so they can reach it through getParent.
        CartListTag _jspx_th_0 = new CartListTag();
        _jspx_th_0.setPageContext(pageContext);
        _jspx_th_0.setParent(null);

        // Values go in as strings through the inherited setProperty helper, named by property.
        // numItems receives the text "4", not a number.
        setProperty(_jspx_th_0, "cartEmptyMessage", "Your Shopping Cart is Empty");
        setProperty(_jspx_th_0, "numItems", "4");
        __jsp_tag_starteval = _jspx_th_0.doStartTag();
        // The root tag may only skip its body or include it directly. A buffered result is
        // rejected here, so out stays the page writer for the whole root body.
        if (__jsp_tag_starteval != TagSupport.SKIP_BODY) {
          if (__jsp_tag_starteval != TagSupport.EVAL_BODY_INCLUDE)
            throw new JspException("Illegal action returned from doStartTag() method.");
          int __jsp_tag_afterbody;
          do {
            // Heading row of the cart table, written again on every pass the root tag asks for,
            // together with the rest of the root body.
            out.write("\n    <font size=\"5\" color=\"black\">Shopping Cart:</font>\n     <p></p>\n     <table bgcolor=\"white\">\n      <tr>\n       <td>\n        <table bgcolor=\"#336666\">\n         <tr background=\"../images/bkg-topbar.gif\" border=\"0\">\n          <th><font size=\"3\" color=\"white\">Item ID</font></th>\n          <th><font size=\"3\" color=\"white\">Product Name</font></th>\n          <th><font size=\"3\" color=\"white\">In Stock</font></th>\n          <th><font size=\"3\" color=\"white\">Unit Price</font></th>\n          <th><font size=\"3\" color=\"white\">Quantity</font></th>\n          <th><font size=\"3\" color=\"white\">Total Cost</font></th>\n         </tr>\n         ");
              ItemsTag _jspx_th_1 = new ItemsTag();
              _jspx_th_1.setPageContext(pageContext);
              _jspx_th_1.setParent(_jspx_th_0);
              // Unlike the root tag, ItemsTag may also ask for a buffered body. Both include and
              // buffered results are accepted below.
              int __jsp_taghandler_1_starteval = _jspx_th_1.doStartTag();
              if (__jsp_taghandler_1_starteval != TagSupport.SKIP_BODY) {
                if (__jsp_taghandler_1_starteval != TagSupport.EVAL_BODY_INCLUDE
                    && __jsp_taghandler_1_starteval != BodyTagSupport.EVAL_BODY_BUFFERED)
                  throw new JspException("Illegal action returned from doStartTag() method.");
                // The flag is remembered so that both the catch block and the pop after the loop
                // know whether a body was pushed for this tag.
                boolean __jsp_taghandler_1_buffered = __jsp_taghandler_1_starteval == BodyTagSupport.EVAL_BODY_BUFFERED;
                if (__jsp_taghandler_1_buffered) {
                  // Reassigning out sends every row written in the loop into the tag's BodyContent
                  // instead of the page writer. What happens to that buffered text is decided by
                  // the tag's own methods.
                  out = pageContext.pushBody();
                  // The protocol order is setBodyContent, then doInitBody, and both happen only
                  // once, before the first body pass.
                  _jspx_th_1.setBodyContent((BodyContent)out);
                  _jspx_th_1.doInitBody();
                }
                int __jsp_taghandler_1_afterbody;
                // One pass writes one table row. The loop repeats while ItemsTag.doAfterBody
                // returns EVAL_BODY_AGAIN, so a cart whose tag repeats three times yields three
                // rows.
                do {
                  try {
                  out.write("\n          <tr bgcolor=\"#eeebcc\">\n           <td> ");
                    // A fresh tag instance is created for every cell on every row. Its only
                    // setting here is the attribute name string "itemid".
                    CartItemAttributeTag _jspx_th_2 = new CartItemAttributeTag();
                    _jspx_th_2.setPageContext(pageContext);
                    _jspx_th_2.setParent(_jspx_th_1);

                    setProperty(_jspx_th_2, "attribute", "itemid");
                    // This tag has no body text. If it asks for its body, doAfterBody is called
                    // with nothing written in between, and it repeats only while the result is
                    // EVAL_BODY_AGAIN.
                    int __jsp_taghandler_2_starteval = _jspx_th_2.doStartTag();
                    if (__jsp_taghandler_2_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_2_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_2_afterbody;
                      do {
                        __jsp_taghandler_2_afterbody = _jspx_th_2.doAfterBody();
                        if (__jsp_taghandler_2_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_2_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_2_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    // SKIP_PAGE returns from _jspService at once; the finally block still pops any
                    // pushed body and flushes. EVAL_PAGE continues, and any other value throws.
                    int __jsp_taghandler_2_eval = _jspx_th_2.doEndTag();
                    if (__jsp_taghandler_2_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_2_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    // release is reached only on the normal path; an early return or an exception
                    // above skips it for this instance.
                    _jspx_th_2.release();

                  // The same "itemid" attribute is rendered a second time here, this time inside
                  // the query string of the productdetails link.
                  out.write(" </td>\n           <td>\n            <a href=\"productdetails?item_id=");
                    CartItemAttributeTag _jspx_th_3 = new CartItemAttributeTag();
                    _jspx_th_3.setPageContext(pageContext);
                    _jspx_th_3.setParent(_jspx_th_1);

                    setProperty(_jspx_th_3, "attribute", "itemid");
                    int __jsp_taghandler_3_starteval = _jspx_th_3.doStartTag();
                    if (__jsp_taghandler_3_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_3_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_3_afterbody;
                      do {
                        __jsp_taghandler_3_afterbody = _jspx_th_3.doAfterBody();
                        if (__jsp_taghandler_3_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_3_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_3_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    int __jsp_taghandler_3_eval = _jspx_th_3.doEndTag();
                    if (__jsp_taghandler_3_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_3_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    _jspx_th_3.release();

                  out.write("\"> ");
                    // Produces the link text between the opening and closing anchor tags of the
                    // product link.
                    CartItemAttributeTag _jspx_th_4 = new CartItemAttributeTag();
                    _jspx_th_4.setPageContext(pageContext);
                    _jspx_th_4.setParent(_jspx_th_1);

                    setProperty(_jspx_th_4, "attribute", "name");
                    int __jsp_taghandler_4_starteval = _jspx_th_4.doStartTag();
                    if (__jsp_taghandler_4_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_4_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_4_afterbody;
                      do {
                        __jsp_taghandler_4_afterbody = _jspx_th_4.doAfterBody();
                        if (__jsp_taghandler_4_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_4_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_4_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    int __jsp_taghandler_4_eval = _jspx_th_4.doEndTag();
                    if (__jsp_taghandler_4_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_4_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    _jspx_th_4.release();

                  out.write("</a>\n           </td>\n           <td>");
                    CartItemAttributeTag _jspx_th_5 = new CartItemAttributeTag();
                    _jspx_th_5.setPageContext(pageContext);
                    _jspx_th_5.setParent(_jspx_th_1);

                    // This cell passes three string properties: the attribute name plus values
                    // named "false" and "true".
                    setProperty(_jspx_th_5, "attribute", "instock");
                    setProperty(_jspx_th_5, "false", "no");
                    setProperty(_jspx_th_5, "true", "yes");
                    int __jsp_taghandler_5_starteval = _jspx_th_5.doStartTag();
                    if (__jsp_taghandler_5_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_5_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_5_afterbody;
                      do {
                        __jsp_taghandler_5_afterbody = _jspx_th_5.doAfterBody();
                        if (__jsp_taghandler_5_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_5_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_5_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    int __jsp_taghandler_5_eval = _jspx_th_5.doEndTag();
                    if (__jsp_taghandler_5_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_5_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    _jspx_th_5.release();

                  out.write("</td>\n           <td>");
                    CartItemAttributeTag _jspx_th_6 = new CartItemAttributeTag();
                    _jspx_th_6.setPageContext(pageContext);
                    _jspx_th_6.setParent(_jspx_th_1);

                    // The unit cost, quantity and itemTotal cells that follow all use the same
                    // single-attribute pattern.
                    setProperty(_jspx_th_6, "attribute", "unitcost");
                    int __jsp_taghandler_6_starteval = _jspx_th_6.doStartTag();
                    if (__jsp_taghandler_6_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_6_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_6_afterbody;
                      do {
                        __jsp_taghandler_6_afterbody = _jspx_th_6.doAfterBody();
                        if (__jsp_taghandler_6_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_6_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_6_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    int __jsp_taghandler_6_eval = _jspx_th_6.doEndTag();
                    if (__jsp_taghandler_6_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_6_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    _jspx_th_6.release();

                  out.write("</td>\n           <td>\n               ");
                    CartItemAttributeTag _jspx_th_7 = new CartItemAttributeTag();
                    _jspx_th_7.setPageContext(pageContext);
                    _jspx_th_7.setParent(_jspx_th_1);

                    setProperty(_jspx_th_7, "attribute", "quantity");
                    int __jsp_taghandler_7_starteval = _jspx_th_7.doStartTag();
                    if (__jsp_taghandler_7_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_7_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_7_afterbody;
                      do {
                        __jsp_taghandler_7_afterbody = _jspx_th_7.doAfterBody();
                        if (__jsp_taghandler_7_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_7_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_7_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    int __jsp_taghandler_7_eval = _jspx_th_7.doEndTag();
                    if (__jsp_taghandler_7_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_7_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    _jspx_th_7.release();

                  out.write("\n           </td>\n           <td>");
                    CartItemAttributeTag _jspx_th_8 = new CartItemAttributeTag();
                    _jspx_th_8.setPageContext(pageContext);
                    _jspx_th_8.setParent(_jspx_th_1);

                    setProperty(_jspx_th_8, "attribute", "itemTotal");
                    int __jsp_taghandler_8_starteval = _jspx_th_8.doStartTag();
                    if (__jsp_taghandler_8_starteval != TagSupport.SKIP_BODY) {
                      if (__jsp_taghandler_8_starteval != TagSupport.EVAL_BODY_INCLUDE)
                        throw new JspException("Illegal action returned from doStartTag() method.");
                      int __jsp_taghandler_8_afterbody;
                      do {
                        __jsp_taghandler_8_afterbody = _jspx_th_8.doAfterBody();
                        if (__jsp_taghandler_8_afterbody != TagSupport.SKIP_BODY
                            && __jsp_taghandler_8_afterbody != TagSupport.EVAL_BODY_AGAIN)
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                      } while(__jsp_taghandler_8_afterbody==TagSupport.EVAL_BODY_AGAIN);
                    }
                    int __jsp_taghandler_8_eval = _jspx_th_8.doEndTag();
                    if (__jsp_taghandler_8_eval == TagSupport.SKIP_PAGE)
                      return;
                    if (__jsp_taghandler_8_eval != TagSupport.EVAL_PAGE)
                      throw new JspException("Illegal action returned from doEndTag() method.");
                    _jspx_th_8.release();

                  // This closes the row; the next pass, if any, starts a new tr element.
                  out.write("</td>\n          </tr>\n         ");
                  } catch (Throwable __bodyEx) {
                    // leave the pushed body before the error reaches the page handler
                    if (__jsp_taghandler_1_buffered)
                      pageContext.popBody();
                    // Rethrown to the outer catch, which hands it to handlePageException. Any body
                    // still pushed at that point is popped in the finally block.
                    throw __bodyEx;
                  }
                  // Called outside the try, so if it throws while a body is pushed, that body
                  // stays pushed until the finally loop pops it.
                  __jsp_taghandler_1_afterbody = _jspx_th_1.doAfterBody();
                  if (__jsp_taghandler_1_afterbody != TagSupport.SKIP_BODY
                      && __jsp_taghandler_1_afterbody != TagSupport.EVAL_BODY_AGAIN)
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                } while(__jsp_taghandler_1_afterbody==TagSupport.EVAL_BODY_AGAIN);
                // Restoring out to the enclosing writer is required. Without it, the Total row and
                // everything after it would go into the tag's buffer.
                if (__jsp_taghandler_1_buffered)
                  out = pageContext.popBody();
              }
              // ItemsTag.doEndTag runs after the pop, so the page writer is current again when it
              // runs.
              int __jsp_taghandler_1_eval = _jspx_th_1.doEndTag();
              if (__jsp_taghandler_1_eval == TagSupport.SKIP_PAGE)
                return;
              if (__jsp_taghandler_1_eval != TagSupport.EVAL_PAGE)
                throw new JspException("Illegal action returned from doEndTag() method.");
              _jspx_th_1.release();

            out.write("\n         <tr background=\"../images/bkg-topbar.gif\">\n           <td><font size=\"3\" color=\"white\">Total:</font></td>\n           <td></td>\n           <td></td>\n           <td></td>\n           <td></td>\n           <td><font size=\"3\" color=\"white\">");
            // findAttribute searches the page, request, session and application scopes in that
            // order. It normally returns the session cart set above, unless a narrower scope also
            // holds a "cart" attribute.
            Object cartBean = pageContext.findAttribute("cart");
            if (cartBean == null)
              throw new JspException(new NullPointerException("cart"));
            // The inherited getProperty reads cartTotal from the bean. JspWriter.print(Object)
            // writes String.valueOf of the result, so a null total prints as the text "null".
            out.print( getProperty(cartBean, "cartTotal") );
            out.write("</font></td>\n         </tr>\n        </table>\n       </td>\n      </form>\n      </tr>\n      <tr>\n       ");
              // PrevFormTag and NextFormTag sit outside the row loop, so their parent is the root
              // CartListTag, not ItemsTag.
              PrevFormTag _jspx_th_9 = new PrevFormTag();
              _jspx_th_9.setPageContext(pageContext);
              _jspx_th_9.setParent(_jspx_th_0);

              // Both form tags get the action string "cart"; any use of it happens in the tags
              // themselves.
              setProperty(_jspx_th_9, "action", "cart");
              int __jsp_taghandler_9_starteval = _jspx_th_9.doStartTag();
              if (__jsp_taghandler_9_starteval != TagSupport.SKIP_BODY) {
                if (__jsp_taghandler_9_starteval != TagSupport.EVAL_BODY_INCLUDE)
                  throw new JspException("Illegal action returned from doStartTag() method.");
                int __jsp_taghandler_9_afterbody;
                do {
                  // The body is written directly to the page writer on each pass, because this tag
                  // only accepts an include result.
                  out.write("\n        <td align=\"left\" colspan=\"1\">\n         <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n        </td>\n       ");
                  __jsp_taghandler_9_afterbody = _jspx_th_9.doAfterBody();
                  if (__jsp_taghandler_9_afterbody != TagSupport.SKIP_BODY
                      && __jsp_taghandler_9_afterbody != TagSupport.EVAL_BODY_AGAIN)
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                } while(__jsp_taghandler_9_afterbody==TagSupport.EVAL_BODY_AGAIN);
              }
              int __jsp_taghandler_9_eval = _jspx_th_9.doEndTag();
              if (__jsp_taghandler_9_eval == TagSupport.SKIP_PAGE)
                return;
              if (__jsp_taghandler_9_eval != TagSupport.EVAL_PAGE)
                throw new JspException("Illegal action returned from doEndTag() method.");
              _jspx_th_9.release();

            out.write("\n       ");
              // Same protocol and body-repeat rules as the Prev form above, with the button image
              // written into a right-aligned cell.
              NextFormTag _jspx_th_10 = new NextFormTag();
              _jspx_th_10.setPageContext(pageContext);
              _jspx_th_10.setParent(_jspx_th_0);

              setProperty(_jspx_th_10, "action", "cart");
              int __jsp_taghandler_10_starteval = _jspx_th_10.doStartTag();
              if (__jsp_taghandler_10_starteval != TagSupport.SKIP_BODY) {
                if (__jsp_taghandler_10_starteval != TagSupport.EVAL_BODY_INCLUDE)
                  throw new JspException("Illegal action returned from doStartTag() method.");
                int __jsp_taghandler_10_afterbody;
                do {
                  out.write("\n        <td align=\"right\" colspan=\"1\">\n         <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n        </td>\n       ");
                  __jsp_taghandler_10_afterbody = _jspx_th_10.doAfterBody();
                  if (__jsp_taghandler_10_afterbody != TagSupport.SKIP_BODY
                      && __jsp_taghandler_10_afterbody != TagSupport.EVAL_BODY_AGAIN)
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                } while(__jsp_taghandler_10_afterbody==TagSupport.EVAL_BODY_AGAIN);
              }
              int __jsp_taghandler_10_eval = _jspx_th_10.doEndTag();
              if (__jsp_taghandler_10_eval == TagSupport.SKIP_PAGE)
                return;
              if (__jsp_taghandler_10_eval != TagSupport.EVAL_PAGE)
                throw new JspException("Illegal action returned from doEndTag() method.");
              _jspx_th_10.release();

            // Ends the table and adds the Continue link to placeorder. It is written once per root
            // body pass, like the rest of the root body.
            out.write("\n      </tr>\n\n     </table>\n    <p></p>\n    <a href=\"placeorder\"><img src=\"../images/button_cont.gif\" alt=\"Continue\" border=\"0\"></a>\n   ");
            // EVAL_BODY_AGAIN from the root tag repeats everything from the Shopping Cart heading
            // through the Continue link.
            __jsp_tag_afterbody = _jspx_th_0.doAfterBody();
            if (__jsp_tag_afterbody != TagSupport.SKIP_BODY
                && __jsp_tag_afterbody != TagSupport.EVAL_BODY_AGAIN)
              throw new JspException("Illegal action returned from doAfterBody() method.");
          } while(__jsp_tag_afterbody==TagSupport.EVAL_BODY_AGAIN);
        }
        // Reached whether the root body ran or was skipped, so an empty-cart case still goes
        // through doEndTag and release.
        int __jsp_tag_eval = _jspx_th_0.doEndTag();
        if (__jsp_tag_eval == TagSupport.SKIP_PAGE)
          return;
        if (__jsp_tag_eval != TagSupport.EVAL_PAGE)
          throw new JspException("Illegal action returned from doEndTag() method.");
        _jspx_th_0.release();

      // Trailing newline, written to the page writer after the root tag is released.
      out.write("\n");

    } catch (Throwable __ex) {
      // No error page URL was given when the page context was obtained, so the exception goes
      // through the page context's default handling.
      pageContext.handlePageException(__ex);
    } finally {
      // This flushes the page writer, on normal exit, early return and handled exceptions alike,
      // after popping any body that such an exit left pushed. The page context is released only
      // after the flush.
      while (pageContext.getOut() instanceof BodyContent)
        pageContext.popBody();
      // The flush happens only after every pushed body has been popped, so it reaches the page
      // writer and not a leftover BodyContent.
      pageContext.getOut().flush();
      // Must come last: the flush above still uses this page context's writer, which is no longer
      // used once the context is handed back.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /**
   * Returns the class name followed by the servlet info, for example
   * "JspPage_checkout_jsp_Impl[info=javax.servlet.jsp.JspPage implementation for
   * '/checkout.jsp']".
   */
  public String toString()
  {
    return getClass().getName() + "[info=" + getServletInfo() + "]";
  }
}
