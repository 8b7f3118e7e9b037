/*
 * Renders the Japanese shopping cart page for one request as Shift_JIS HTML. It first makes sure
 * the session holds a "cart" object. It then drives a cart list tag whose nested items tag writes
 * one table row per pass, prints the cart total read from the "cart" attribute, and adds
 * previous/next forms and a checkout link. A second, separate list tag then renders a product list
 * with its own previous/next forms. Every tag follows the same start, body loop, end and release
 * sequence on one shared page context and writer, and a finally block unwinds any pushed body,
 * flushes and releases the context.
 */
package ja;

import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;
import com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl;
import com.sun.j2ee.blueprints.petstore.taglib.list.CartItemAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.CartListTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ListTag;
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

/**
 * Servlet class for the cart page; all request work happens in _jspService, and the inherited
 * setProperty and getProperty helpers set tag properties and read bean properties by name.
 */
public class JspPage_cart_jsp_Impl extends AbstractJspPage {
  /**
   * Returns a fixed description naming the page path; toString below includes it.
   */
  public String getServletInfo() {
    return "javax.servlet.jsp.JspPage implementation for '/ja/cart.jsp'";
  }
  
  /**
   * Handles one request from start to finish. Output goes through the writer held in out, which is
   * swapped for a body buffer while an items tag buffers its body and swapped back afterwards.
   */
  public void _jspService(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException {
    // The same factory that hands out the page context must take it back, so it is kept in a local
    // for the finally block.
    JspFactory jspFactory=JspFactory.getDefaultFactory();
    // Arguments in order: this servlet, the request and response, no error page URL, a session is
    // required, an 8192-character buffer, and automatic flushing when the buffer fills.
    PageContext pageContext=jspFactory.getPageContext(this,request,response,null,true,8192,true);
    
    // This session object is the lock used by the synchronized block below.
    HttpSession session=pageContext.getSession();
    // The servlet context, config and page are fetched but their results are discarded; only the
    // writer is kept.
    pageContext.getServletContext();JspWriter out=pageContext.getOut();
    pageContext.getServletConfig();pageContext.getPage();
    
    try
    {
      // The content type and Shift_JIS charset must be set before the buffered writer first
      // flushes, because once the response is committed the header can no longer change and the
      // Japanese text would not be labelled with this charset.
      response.setContentType("text/html;charset=Shift_JIS");
      out.write("\n");
      out.write("\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n\n");
      
      // Locking on the session makes the check and the store below one step for any code that
      // synchronizes on the same session, so two parallel requests from one browser cannot each
      // create a cart and have one replace the other.
      synchronized (session) {
        // Only session scope is checked, so a "cart" attribute in another scope does not stop a
        // session cart from being created here.
        if(pageContext.getAttribute("cart", PageContext.SESSION_SCOPE)==null)
        {
          ShoppingCartWebImpl cart;
          // Beans.instantiate loads the class through this page's class loader and creates a new
          // instance; the cast ties the session attribute to this concrete cart type.
          try {cart=(ShoppingCartWebImpl) Beans.instantiate(this.getClass().getClassLoader(),"com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl");}
          catch(Throwable exc)
          {
            // Any failure, including a missing class or a failed cast, becomes an
            // InstantiationException carrying only the message text; the outer catch passes it to
            // handlePageException.
            throw new java.lang.InstantiationException(exc.getMessage());
          }
          // Stored in session scope, the cart is reused by later requests from the same session,
          // and the total printed under the cart table is read from this object.
          pageContext.setAttribute("cart", cart, PageContext.SESSION_SCOPE);
        }
      }
      
      // Opens the outer layout table: its left cell holds the cart list and its right cell holds
      // the product list further down.
      out.write("\n\n<p>\n<table>\n <tr>\n  <td align=\"left\">\n   ");
      
      // Top-level list tag for the cart; a fresh instance is made per request and released once
      // its end tag has run.
      ListTag _jspx_th_0_cart=new CartListTag();
      _jspx_th_0_cart.setPageContext(pageContext);
      // A null parent marks this as an outermost tag; the nested items, previous and next tags
      // name it as their parent.
      _jspx_th_0_cart.setParent(null);
      // Empty-cart message handed to the list tag; the text says there is nothing in the cart, and
      // when it appears is decided inside the tag.
      setProperty(_jspx_th_0_cart,"cartEmptyMessage","ショッピングカートには何も入ってません。");
      // Properties are passed as strings through the inherited setProperty helper; here the cart
      // list gets "4" for numItems.
      setProperty(_jspx_th_0_cart,"numItems","4");
      // The start result picks the path: SKIP_BODY leaves out the whole cart table, forms and
      // checkout link, and EVAL_BODY_INCLUDE writes them straight out. Any other value,
      // EVAL_BODY_BUFFERED included, falls to default and aborts the page with a JspException.
      switch (_jspx_th_0_cart.doStartTag()) {
        case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
          break;
        // In this case out stays the page writer, so the cart markup goes directly into the
        // response buffer.
        case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
          {
          int _jspx_th_0_cart_after;
          // The body runs once, then again each time doAfterBody returns EVAL_BODY_AGAIN; for
          // example EVAL_BODY_AGAIN once and then SKIP_BODY writes the whole cart block twice.
          do {
            // Header row of the cart table, inside a form that submits action=updateCart to
            // "cart"; the first header cell is left blank for the remove-link column.
            out.write("\n   <font size=\"5\" color=\"black\">ショッピングカート:</font>\n   <p>\n   <form action=\"cart\">\n   <input type=\"hidden\" name=\"action\" value=\"updateCart\">\n   <table bgcolor=\"white\">\n   <tr>\n    <td> \n     <table bgcolor=\"#336666\">\n      <tr background=\"../images/bkg-topbar.gif\" border=\"0\">\n       <th><!-- for the remove column --></th>\n       <th><font size=\"3\" color=\"white\">アイテムコード</font></th>\n       <th><font size=\"3\" color=\"white\">商品名</font></th>\n       <th><font size=\"3\" color=\"white\">在庫</font></th>\n       <th><font size=\"3\" color=\"white\">単価</font></th>\n       <th><font size=\"3\" color=\"white\">数量</font></th>\n       <th><font size=\"3\" color=\"white\">合計</font></th>\n      </tr>\n      ");
            
            // Items tag nested in the cart list; its body is one table row, written once per pass
            // of its loop.
            ItemsTag _jspx_th_1_items=new ItemsTag();
            _jspx_th_1_items.setPageContext(pageContext);
            // Linking the items tag to the cart list lets it reach its enclosing list through
            // getParent.
            _jspx_th_1_items.setParent(_jspx_th_0_cart);
            // The start result is kept because it is needed twice: to choose the case and to
            // decide whether the body is buffered.
            int _jspx_th_1_items_start=_jspx_th_1_items.doStartTag();
            switch (_jspx_th_1_items_start) {
              case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                break;
              case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
              // Unlike the other tags, the items tag may ask for a buffered body; both cases share
              // the loop below and differ only in where out points.
              case javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED:
                {
                // True only for EVAL_BODY_BUFFERED; the flag is read again in the catch below and
                // after the loop so that only a body that was pushed gets popped.
                boolean _jspx_th_1_items_buffered = _jspx_th_1_items_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED;
                if (_jspx_th_1_items_buffered) {
                  // pushBody replaces the page writer with a new BodyContent, so every row written
                  // below goes into the tag's buffer rather than the response until popBody after
                  // the loop.
                  out = pageContext.pushBody();
                  // The cast holds because pushBody returns a BodyContent.
                  _jspx_th_1_items.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  // doInitBody must run after setBodyContent and before the first pass of the
                  // body; in the include case neither call is made.
                  _jspx_th_1_items.doInitBody();
                }
                int _jspx_th_1_items_after;
                // Each pass writes one cart row; with buffering, all passes go into the same
                // BodyContent, so what finally reaches the page is up to the items tag.
                do {
                  try {
                    // Start of a row: the remove link's query string is completed by the item id
                    // the next tag writes, giving cart?action=removeItem&itemId= followed by the
                    // id.
                    out.write("\n       <tr bgcolor=\"#eeebcc\">\n        <td>\n         <a href=\"cart?action=removeItem&itemId=");
                    
                    // Attribute tag for the current item; it has no body here, so nothing is
                    // written between its start and end, and any text inside the href comes from
                    // the tag itself.
                    CartItemAttributeTag _jspx_th_2_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_2_cartitemattr.setPageContext(pageContext);
                    _jspx_th_2_cartitemattr.setParent(_jspx_th_1_items);
                    // The attribute property names which value of the current item the tag stands
                    // for; "itemid" is used four times in each row: remove link, code cell,
                    // details link and quantity field name.
                    setProperty(_jspx_th_2_cartitemattr,"attribute","itemid");
                    // Same start, after-body and end checks as every other tag; with an empty body
                    // the EVAL_BODY_INCLUDE case only calls doAfterBody until it stops returning
                    // EVAL_BODY_AGAIN.
                    switch (_jspx_th_2_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_2_cartitemattr_after;
                        do {
                          // doAfterBody may be called many times; the loop ends as soon as it
                          // returns anything other than EVAL_BODY_AGAIN.
                          _jspx_th_2_cartitemattr_after=_jspx_th_2_cartitemattr.doAfterBody();
                        } while(_jspx_th_2_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        // Anything but SKIP_BODY after the loop breaks the tag protocol and aborts
                        // the page.
                        if (_jspx_th_2_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    // SKIP_PAGE from any end tag returns at once, skipping the rest of the page
                    // and this tag's release; the finally block still runs, and any body still
                    // pushed for the items tag is popped there.
                    switch (_jspx_th_2_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        // Returning here also leaves the enclosing items and cart list tags
                        // without doEndTag or release.
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    // release follows only a normal end; the instance is then dropped, since each
                    // row makes new tag objects.
                    _jspx_th_2_cartitemattr.release();
                    out.write("\"><img src=\"../images/button_remove.gif\" border=\"0\" alt=\"Remove Item From Shopping Cart\"></a>\n        </td>\n        <td> ");
                    
                    // Second itemid tag, filling the item-code cell.
                    CartItemAttributeTag _jspx_th_3_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_3_cartitemattr.setPageContext(pageContext);
                    _jspx_th_3_cartitemattr.setParent(_jspx_th_1_items);
                    setProperty(_jspx_th_3_cartitemattr,"attribute","itemid");
                    switch (_jspx_th_3_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_3_cartitemattr_after;
                        do {
                          _jspx_th_3_cartitemattr_after=_jspx_th_3_cartitemattr.doAfterBody();
                        } while(_jspx_th_3_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_3_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_3_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_3_cartitemattr.release();
                    out.write(" </td>\n        <td> \n         <a href=\"productdetails?item_id=");
                    
                    // Third itemid tag, completing the productdetails?item_id= link.
                    CartItemAttributeTag _jspx_th_4_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_4_cartitemattr.setPageContext(pageContext);
                    _jspx_th_4_cartitemattr.setParent(_jspx_th_1_items);
                    setProperty(_jspx_th_4_cartitemattr,"attribute","itemid");
                    switch (_jspx_th_4_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_4_cartitemattr_after;
                        do {
                          _jspx_th_4_cartitemattr_after=_jspx_th_4_cartitemattr.doAfterBody();
                        } while(_jspx_th_4_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_4_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_4_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_4_cartitemattr.release();
                    out.write("\"> ");
                    
                    CartItemAttributeTag _jspx_th_5_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_5_cartitemattr.setPageContext(pageContext);
                    _jspx_th_5_cartitemattr.setParent(_jspx_th_1_items);
                    // The link text is the item's name attribute.
                    setProperty(_jspx_th_5_cartitemattr,"attribute","name");
                    switch (_jspx_th_5_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_5_cartitemattr_after;
                        do {
                          _jspx_th_5_cartitemattr_after=_jspx_th_5_cartitemattr.doAfterBody();
                        } while(_jspx_th_5_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_5_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_5_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_5_cartitemattr.release();
                    out.write("</a>\n        </td>\n        <td>");
                    
                    CartItemAttributeTag _jspx_th_6_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_6_cartitemattr.setPageContext(pageContext);
                    _jspx_th_6_cartitemattr.setParent(_jspx_th_1_items);
                    // Stock cell, driven by the "instock" attribute.
                    setProperty(_jspx_th_6_cartitemattr,"attribute","instock");
                    // Two label strings go into properties literally named "false" and "true";
                    // which label appears for an item is decided inside the tag.
                    setProperty(_jspx_th_6_cartitemattr,"false","なし");
                    setProperty(_jspx_th_6_cartitemattr,"true","有り");
                    switch (_jspx_th_6_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_6_cartitemattr_after;
                        do {
                          _jspx_th_6_cartitemattr_after=_jspx_th_6_cartitemattr.doAfterBody();
                        } while(_jspx_th_6_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_6_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_6_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_6_cartitemattr.release();
                    out.write("\n        </td>\n        <td>");
                    
                    CartItemAttributeTag _jspx_th_7_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_7_cartitemattr.setPageContext(pageContext);
                    _jspx_th_7_cartitemattr.setParent(_jspx_th_1_items);
                    // Unit cost cell.
                    setProperty(_jspx_th_7_cartitemattr,"attribute","unitcost");
                    switch (_jspx_th_7_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_7_cartitemattr_after;
                        do {
                          _jspx_th_7_cartitemattr_after=_jspx_th_7_cartitemattr.doAfterBody();
                        } while(_jspx_th_7_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_7_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_7_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_7_cartitemattr.release();
                    out.write("</td>\n        <td>\n         <input name=\"itemQuantity_");
                    
                    // The quantity input is named itemQuantity_ followed by the item id, so an
                    // item with id X gets the field itemQuantity_X, and each row's field is
                    // distinct as long as the ids differ.
                    CartItemAttributeTag _jspx_th_8_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_8_cartitemattr.setPageContext(pageContext);
                    _jspx_th_8_cartitemattr.setParent(_jspx_th_1_items);
                    setProperty(_jspx_th_8_cartitemattr,"attribute","itemid");
                    switch (_jspx_th_8_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_8_cartitemattr_after;
                        do {
                          _jspx_th_8_cartitemattr_after=_jspx_th_8_cartitemattr.doAfterBody();
                        } while(_jspx_th_8_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_8_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_8_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_8_cartitemattr.release();
                    out.write("\" \n                type=\"text\" \n                size=\"4\" \n                value=\"");
                    
                    CartItemAttributeTag _jspx_th_9_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_9_cartitemattr.setPageContext(pageContext);
                    _jspx_th_9_cartitemattr.setParent(_jspx_th_1_items);
                    // The field starts with the item's current quantity; the form's image button
                    // submits all quantity fields together with action=updateCart.
                    setProperty(_jspx_th_9_cartitemattr,"attribute","quantity");
                    switch (_jspx_th_9_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_9_cartitemattr_after;
                        do {
                          _jspx_th_9_cartitemattr_after=_jspx_th_9_cartitemattr.doAfterBody();
                        } while(_jspx_th_9_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_9_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_9_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_9_cartitemattr.release();
                    out.write("\">\n        </td>\n        <td>");
                    
                    CartItemAttributeTag _jspx_th_10_cartitemattr=new CartItemAttributeTag();
                    _jspx_th_10_cartitemattr.setPageContext(pageContext);
                    _jspx_th_10_cartitemattr.setParent(_jspx_th_1_items);
                    // Last cell of the row: the item's total.
                    setProperty(_jspx_th_10_cartitemattr,"attribute","itemTotal");
                    switch (_jspx_th_10_cartitemattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_10_cartitemattr_after;
                        do {
                          _jspx_th_10_cartitemattr_after=_jspx_th_10_cartitemattr.doAfterBody();
                        } while(_jspx_th_10_cartitemattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_10_cartitemattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_10_cartitemattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_10_cartitemattr.release();
                    // Closes the row; the following doAfterBody call decides whether another row
                    // follows.
                    out.write("</td>\n       </tr>\n      ");
                  }
                  catch(Throwable _jspx_body_ex)
                  {
                    // discard the buffered body before passing the error on
                    if (_jspx_th_1_items_buffered) {
                      pageContext.popBody();
                    }
                    throw _jspx_body_ex;
                  }
                  // Reached only when the body finished without error. If doAfterBody returns
                  // EVAL_BODY_AGAIN twice and then SKIP_BODY, three rows are written.
                  _jspx_th_1_items_after=_jspx_th_1_items.doAfterBody();
                } while(_jspx_th_1_items_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                // Any final value other than SKIP_BODY aborts the page.
                if (_jspx_th_1_items_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  throw new JspException("Illegal action returned from doAfterBody() method.");
                }
                // popBody puts the enclosing writer back into out; it must run before the end tag
                // so that the total row and everything after it go to the page writer, not the
                // finished buffer.
                if (_jspx_th_1_items_buffered) {
                  out = pageContext.popBody();
                }
                break;
                }
              default:
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            // doEndTag runs after the buffer, if any, has been popped, so by then the body content
            // holds every row.
            switch (_jspx_th_1_items.doEndTag()) {
              case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                return;
              case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                break;
              default:
                throw new JspException("Illegal action returned from doEndTag() method.");
            }
            _jspx_th_1_items.release();
            out.write("\n      <tr background=\"../images/bkg-topbar.gif\">\n       <td></td>\n       <td><font size=\"3\" color=\"white\">総合計:</font></td>\n       <td></td>\n       <td></td>\n       <td></td>\n       <td></td>\n       <td><font size=\"3\" color=\"white\">");
            // findAttribute searches page, request, session and application scope in that order,
            // so a "cart" attribute in page or request scope would be used ahead of the session
            // cart stored above.
            Object _jspx_th_11_cart=pageContext.findAttribute("cart");if(_jspx_th_11_cart==null){
            // A missing cart aborts the page with a JspException wrapping a NullPointerException
            // named "cart" instead of printing an empty total.
            throw new JspException(new NullPointerException("cart"));}
            // cartTotal is read through the inherited getProperty helper and written with
            // JspWriter.print, which writes the text "null" for a null value.
            out.print(getProperty(_jspx_th_11_cart,"cartTotal"));
            
            // Closes the total row, the item table and the update form; the image input named
            // "update" submits the quantity fields.
            out.write("</font></td>\n      </tr>\n     </td>\n    </table>\n      <td>\n        <input type=\"image\" border=\"0\" src=\"../images/cart-update.gif\" name=\"update\">\n      </td>\n     </tr>\n    </form>\n      <tr>\n       ");
            // Previous-page form tag, also nested under the cart list and given the "cart" action;
            // its body is the Prev image button.
            PrevFormTag _jspx_th_12_prevform=new PrevFormTag();
            _jspx_th_12_prevform.setPageContext(pageContext);
            _jspx_th_12_prevform.setParent(_jspx_th_0_cart);
            setProperty(_jspx_th_12_prevform,"action","cart");
            switch (_jspx_th_12_prevform.doStartTag()) {
              case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                break;
              case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                {
                int _jspx_th_12_prevform_after;
                do {
                  out.write("\n        <td align=\"left\" colspan=\"1\">\n         <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n        </td>\n       ");
                  _jspx_th_12_prevform_after=_jspx_th_12_prevform.doAfterBody();
                } while(_jspx_th_12_prevform_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_th_12_prevform_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  throw new JspException("Illegal action returned from doAfterBody() method.");
                }
                break;
                }
              default:
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            switch (_jspx_th_12_prevform.doEndTag()) {
              case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                return;
              case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                break;
              default:
                throw new JspException("Illegal action returned from doEndTag() method.");
            }
            _jspx_th_12_prevform.release();
            out.write("\n       ");
            // Next-page counterpart with the same action and a More image button in its body.
            NextFormTag _jspx_th_13_nextform=new NextFormTag();
            _jspx_th_13_nextform.setPageContext(pageContext);
            _jspx_th_13_nextform.setParent(_jspx_th_0_cart);
            setProperty(_jspx_th_13_nextform,"action","cart");
            switch (_jspx_th_13_nextform.doStartTag()) {
              case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                break;
              case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                {
                int _jspx_th_13_nextform_after;
                do {
                  out.write("\n        <td align=\"right\" colspan=\"1\">\n         <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n        </td>\n       ");
                  _jspx_th_13_nextform_after=_jspx_th_13_nextform.doAfterBody();
                } while(_jspx_th_13_nextform_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_th_13_nextform_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  throw new JspException("Illegal action returned from doAfterBody() method.");
                }
                break;
                }
              default:
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            switch (_jspx_th_13_nextform.doEndTag()) {
              case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                return;
              case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                break;
              default:
                throw new JspException("Illegal action returned from doEndTag() method.");
            }
            _jspx_th_13_nextform.release();
            // The checkout image is addressed through the request's context path, while the other
            // images use paths relative to the page.
            out.write("\n      </tr>\n    </table>\n    <p>\n    <a href=\"checkout\"><img src=\"");out.print(request.getContextPath());out.write("/images/button_checkout.gif\" alt=\"Proceed To Checkout\" border=\"0\"></a> \n   ");
            // Ends one pass of the cart list body; the loop rule above applies.
            _jspx_th_0_cart_after=_jspx_th_0_cart.doAfterBody();
          } while(_jspx_th_0_cart_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
          if (_jspx_th_0_cart_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            throw new JspException("Illegal action returned from doAfterBody() method.");
          }
          break;
          }
        default:
          throw new JspException("Illegal action returned from doStartTag() method.");
      }
      // Runs whether or not the start tag skipped the body, so the cart list always gets doEndTag
      // unless an exception or an earlier SKIP_PAGE intervened.
      switch (_jspx_th_0_cart.doEndTag()) {
        case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
          return;
        case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
          break;
        default:
          throw new JspException("Illegal action returned from doEndTag() method.");
      }
      // The instance is not used after release; the page goes on in the right-hand cell of the
      // layout table.
      _jspx_th_0_cart.release();
      out.write("\n  </td>\n  <td align=\"right\">\n        ");
      // From here the text uses CR LF line endings while the cart part uses LF; in HTML both are
      // whitespace.
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      
      // This is a second, independent list with numItems given as "3". It is also top-level. The
      // parent links below tie the nested tags to this list and not to the cart list. The local
      // name _jspx_th_1_items repeats that of the cart section, but each lives in its own block.
      MyListTag _jspx_th_0_listitem=new MyListTag();
      _jspx_th_0_listitem.setPageContext(pageContext);
      _jspx_th_0_listitem.setParent(null);
      // The product list gets "3" for numItems, independent of the cart list's value.
      setProperty(_jspx_th_0_listitem,"numItems","3");
      // Same start rules as the cart list: only SKIP_BODY and EVAL_BODY_INCLUDE are accepted.
      switch (_jspx_th_0_listitem.doStartTag()) {
        case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
          break;
        case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
          {
          int _jspx_th_0_listitem_after;
          do {
            // Heading of the product box, in Japanese, about favourite pets that can be bought
            // here; the list itself follows in the next cell.
            out.write("\r\n  <table border=\"0\" bgcolor=\"#336666\" width=\"100%\">\r\n    <tr background=\"../images/bkg-topbar.gif\">\r\n      <td>\r\n        <center>\r\n          <font color=\"white\" size=\"+1\">お気に入りのペット</font>\r\n          <br><font color=\"white\" size=\"+0\">ここであなたのお気に入りのペットを購入できます。</font>\r\n        </center>\r\n      </td>\r\n    </tr>\r\n    <tr colspan=\"2\" bgcolor=\"#eeebcc\">\r\n      <td>\r\n        ");
            
            // Buffering is handled here exactly as for the cart rows.
            ItemsTag _jspx_th_1_items=new ItemsTag();
            _jspx_th_1_items.setPageContext(pageContext);
            // With the product list as parent, this items tag works inside that list rather than
            // the cart.
            _jspx_th_1_items.setParent(_jspx_th_0_listitem);
            int _jspx_th_1_items_start=_jspx_th_1_items.doStartTag();
            switch (_jspx_th_1_items_start) {
              case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                break;
              case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
              case javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED:
                {
                boolean _jspx_th_1_items_buffered = _jspx_th_1_items_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED;
                if (_jspx_th_1_items_buffered) {
                  out = pageContext.pushBody();
                  _jspx_th_1_items.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_1_items.doInitBody();
                }
                int _jspx_th_1_items_after;
                do {
                  try {
                    // Each pass writes one paragraph: a link to product?product_id= followed by
                    // the id, the link text, and the id again in parentheses.
                    out.write("\r\n\t  <p>\r\n\t  <a href='product?product_id=");
                    
                    // Attribute tag for the current product, nested under the product items tag.
                    ProductAttributeTag _jspx_th_2_productattr=new ProductAttributeTag();
                    _jspx_th_2_productattr.setPageContext(pageContext);
                    _jspx_th_2_productattr.setParent(_jspx_th_1_items);
                    // "id" fills the product_id query value.
                    setProperty(_jspx_th_2_productattr,"attribute","id");
                    switch (_jspx_th_2_productattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_2_productattr_after;
                        do {
                          _jspx_th_2_productattr_after=_jspx_th_2_productattr.doAfterBody();
                        } while(_jspx_th_2_productattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_2_productattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_2_productattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_2_productattr.release();
                    out.write("'\r\n\t    >");
                    
                    // This attribute tag is given no attribute property, unlike the two around it;
                    // whatever it writes becomes the link text.
                    ProductAttributeTag _jspx_th_3_productattr=new ProductAttributeTag();
                    _jspx_th_3_productattr.setPageContext(pageContext);
                    _jspx_th_3_productattr.setParent(_jspx_th_1_items);
                    switch (_jspx_th_3_productattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_3_productattr_after;
                        do {
                          _jspx_th_3_productattr_after=_jspx_th_3_productattr.doAfterBody();
                        } while(_jspx_th_3_productattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_3_productattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_3_productattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_3_productattr.release();
                    out.write("\r\n\t  </a> (");
                    
                    // The same "id" again, shown in parentheses after the link.
                    ProductAttributeTag _jspx_th_4_productattr=new ProductAttributeTag();
                    _jspx_th_4_productattr.setPageContext(pageContext);
                    _jspx_th_4_productattr.setParent(_jspx_th_1_items);
                    setProperty(_jspx_th_4_productattr,"attribute","id");
                    switch (_jspx_th_4_productattr.doStartTag()) {
                      case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                        break;
                      case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                        {
                        int _jspx_th_4_productattr_after;
                        do {
                          _jspx_th_4_productattr_after=_jspx_th_4_productattr.doAfterBody();
                        } while(_jspx_th_4_productattr_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                        if (_jspx_th_4_productattr_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          throw new JspException("Illegal action returned from doAfterBody() method.");
                        }
                        break;
                        }
                      default:
                        throw new JspException("Illegal action returned from doStartTag() method.");
                    }
                    switch (_jspx_th_4_productattr.doEndTag()) {
                      case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                        return;
                      case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                        break;
                      default:
                        throw new JspException("Illegal action returned from doEndTag() method.");
                    }
                    _jspx_th_4_productattr.release();
                    out.write(")\r\n\t  </p>\r\n        ");
                  }
                  catch(Throwable _jspx_body_ex)
                  {
                    // discard the buffered body before passing the error on
                    if (_jspx_th_1_items_buffered) {
                      pageContext.popBody();
                    }
                    throw _jspx_body_ex;
                  }
                  // As in the cart section, the loop repeats while doAfterBody returns
                  // EVAL_BODY_AGAIN.
                  _jspx_th_1_items_after=_jspx_th_1_items.doAfterBody();
                } while(_jspx_th_1_items_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_th_1_items_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  throw new JspException("Illegal action returned from doAfterBody() method.");
                }
                // Restores the page writer before the end tag, so the Prev/Next row is written to
                // the page.
                if (_jspx_th_1_items_buffered) {
                  out = pageContext.popBody();
                }
                break;
                }
              default:
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            switch (_jspx_th_1_items.doEndTag()) {
              case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                return;
              case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                break;
              default:
                throw new JspException("Illegal action returned from doEndTag() method.");
            }
            _jspx_th_1_items.release();
            out.write("\r\n      </td>\r\n    </tr>\r\n\r\n    <tr>\r\n        ");
            // Prev form for the product list, with action "cart" like the cart's own forms.
            PrevFormTag _jspx_th_5_prevform=new PrevFormTag();
            _jspx_th_5_prevform.setPageContext(pageContext);
            _jspx_th_5_prevform.setParent(_jspx_th_0_listitem);
            setProperty(_jspx_th_5_prevform,"action","cart");
            switch (_jspx_th_5_prevform.doStartTag()) {
              case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                break;
              case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                {
                int _jspx_th_5_prevform_after;
                do {
                  out.write("\r\n          <td align=\"left\">\r\n           <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\r\n          </td>\r\n        ");
                  _jspx_th_5_prevform_after=_jspx_th_5_prevform.doAfterBody();
                } while(_jspx_th_5_prevform_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_th_5_prevform_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  throw new JspException("Illegal action returned from doAfterBody() method.");
                }
                break;
                }
              default:
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            switch (_jspx_th_5_prevform.doEndTag()) {
              case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                return;
              case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                break;
              default:
                throw new JspException("Illegal action returned from doEndTag() method.");
            }
            _jspx_th_5_prevform.release();
            out.write("\r\n        ");
            // Next form for the product list, same action.
            NextFormTag _jspx_th_6_nextform=new NextFormTag();
            _jspx_th_6_nextform.setPageContext(pageContext);
            _jspx_th_6_nextform.setParent(_jspx_th_0_listitem);
            setProperty(_jspx_th_6_nextform,"action","cart");
            switch (_jspx_th_6_nextform.doStartTag()) {
              case javax.servlet.jsp.tagext.Tag.SKIP_BODY:
                break;
              case javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE:
                {
                int _jspx_th_6_nextform_after;
                do {
                  out.write("\r\n          <td align=\"right\">\r\n           <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\r\n         </td>\r\n        ");
                  _jspx_th_6_nextform_after=_jspx_th_6_nextform.doAfterBody();
                } while(_jspx_th_6_nextform_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_th_6_nextform_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  throw new JspException("Illegal action returned from doAfterBody() method.");
                }
                break;
                }
              default:
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            switch (_jspx_th_6_nextform.doEndTag()) {
              case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
                return;
              case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
                break;
              default:
                throw new JspException("Illegal action returned from doEndTag() method.");
            }
            _jspx_th_6_nextform.release();
            out.write("\r\n    </tr>\r\n  </table>\r\n");
            // Ends one pass of the product list body.
            _jspx_th_0_listitem_after=_jspx_th_0_listitem.doAfterBody();
          } while(_jspx_th_0_listitem_after == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
          if (_jspx_th_0_listitem_after != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            throw new JspException("Illegal action returned from doAfterBody() method.");
          }
          break;
          }
        default:
          throw new JspException("Illegal action returned from doStartTag() method.");
      }
      // Same end rule as elsewhere: SKIP_PAGE returns, EVAL_PAGE continues.
      switch (_jspx_th_0_listitem.doEndTag()) {
        case javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE:
          return;
        case javax.servlet.jsp.tagext.Tag.EVAL_PAGE:
          break;
        default:
          throw new JspException("Illegal action returned from doEndTag() method.");
      }
      _jspx_th_0_listitem.release();
      out.write("\r\n\r\n");
      // Closes the outer layout table opened before the cart list.
      out.write("\n  </td>\n</tr>\n</table>\n\n");
    }
    catch(Throwable _ex)
    {
      // Any Throwable from the page lands here, including the JspExceptions from the protocol
      // checks, the missing cart and a failed cart creation. Since no error page URL was given,
      // how it is reported is up to the page context.
      pageContext.handlePageException(_ex);
    }
    finally
    {
      // A body that a SKIP_PAGE return or an error left pushed is popped first, so the page writer
      // is flushed. Releasing the page context must come last, because the context is not usable
      // after it.
      while (pageContext.getOut() instanceof javax.servlet.jsp.tagext.BodyContent)
        pageContext.popBody();
      // flush sends whatever is left in the 8192-character buffer to the response.
      pageContext.getOut().flush();jspFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Class name plus the servlet info, for example
   * ja.JspPage_cart_jsp_Impl[info=javax.servlet.jsp.JspPage implementation for '/ja/cart.jsp'].
   */
  public String toString() {
    return this.getClass().getName() + "[info=" + getServletInfo() + "]";
  }
}
