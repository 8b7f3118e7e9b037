/*
 * Renders an HTML page for the category named by the category_id request parameter: a heading,
 * then a table of product IDs and linked product names, then Prev and Next forms that resubmit the
 * same category to "category". _jspService drives a fixed nesting of custom tags: ProductListTag
 * (numItems 4) encloses ItemsTag, whose body holds three ProductAttributeTag instances and is
 * repeated for as long as ItemsTag asks, followed by PrevFormTag and NextFormTag. Every tag
 * follows the same call order: setPageContext, setParent, properties, doStartTag, a doAfterBody
 * loop, then doEndTag. Each printed copy of the request parameter passes through escapeHtml first.
 */
import com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class represents a compiled JavaServer Page.
 */
public class JspPage_productcategory_jsp_Impl extends com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage
{
////////////////////////////////////////////////////////////////////////
// PUBLIC METHODS
////////////////////////////////////////////////////////////////////////


    public String getServletInfo()
    {
        // Also embedded in the toString result.
        return "javax.servlet.jsp.JspPage implementation for '/productcategory.jsp'";
    }


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                         throws ServletException, IOException
    {
        // The arguments are the servlet, request, response, no error page URL, a session that is
        // required, an 8192-character output buffer and autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, 
                                                 null, true, 8192, true);
        pageContext.getSession();
        pageContext.getServletContext();
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        pageContext.getServletConfig();
        pageContext.getPage();

        try {
            // Set before any write, so the header can still be applied while output is only
            // buffered.
            response.setContentType("text/html;charset=ISO-8859-1");
            out.write("\n\n");
            out.write("\n\n");
            out.write("\n\n");
        
ProductListTag _jspx_th_0 = new ProductListTag();
_jspx_th_0.setPageContext(pageContext);
_jspx_th_0.setParent(null);
// The raw parameter is handed to the tag and is not escaped; only the copies printed into the HTML
// go through escapeHtml.
setProperty(_jspx_th_0, "category", request.getParameter("category_id"));
setProperty(_jspx_th_0, "numItems", "4");
int _jspx_eval_0 = _jspx_th_0.doStartTag();
if (_jspx_eval_0 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
    out.write("\n\n    <p>\n      <font size=\"5\" color=\"green\">");
    // If the parameter is absent, escapeHtml returns null, and JspWriter.print(String) writes the
    // text "null".
    out.print(escapeHtml(request.getParameter("category_id")));
    out.write("</font>\n    <p>\n\n   <table border=\"0\" bgcolor=\"#336666\">\n      <tr background=\"../images/bkg-topbar.gif\">\n        <th><font color=\"white\" size=\"3\">Product ID</font></th>\n        <th><font color=\"white\" size=\"3\">Product Name</font></th>\n      </tr>\n\n      ");
ItemsTag _jspx_th_1 = new ItemsTag();
_jspx_th_1.setPageContext(pageContext);
_jspx_th_1.setParent(_jspx_th_0);
int _jspx_eval_1 = _jspx_th_1.doStartTag();
// ItemsTag may ask for its body to be included directly or buffered; any other value except
// SKIP_BODY is rejected below.
if (_jspx_eval_1 == TagSupport.EVAL_BODY_INCLUDE || _jspx_eval_1 == BodyTagSupport.EVAL_BODY_BUFFERED) {
  // A buffered body is written into its own BodyContent
  boolean _jspx_buffered = _jspx_eval_1 == BodyTagSupport.EVAL_BODY_BUFFERED;
  if (_jspx_buffered) {
    // From here until popBody, all writes in the loop, including those made by the nested
    // attribute tags, go into the tag's BodyContent instead of the page writer.
    out = pageContext.pushBody();
    _jspx_th_1.setBodyContent((BodyContent) out);
    _jspx_th_1.doInitBody();
  }
  do {
    try {
    out.write("\n\n      <tr bgcolor=\"#eeebcc\">\n        <td>");
ProductAttributeTag _jspx_th_2 = new ProductAttributeTag();
_jspx_th_2.setPageContext(pageContext);
_jspx_th_2.setParent(_jspx_th_1);
setProperty(_jspx_th_2, "attribute", "id");
int _jspx_eval_2 = _jspx_th_2.doStartTag();
// The attribute tags have empty bodies, so an EVAL_BODY_INCLUDE loop only calls doAfterBody until
// it stops returning EVAL_BODY_AGAIN.
if (_jspx_eval_2 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
  } while ((_jspx_eval_2 = _jspx_th_2.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_jspx_eval_2 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_jspx_eval_2 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
// EVAL_PAGE releases the tag and rendering continues, while SKIP_PAGE returns at once; on return
// the finally block still flushes and releases the page context.
if ((_jspx_eval_2 = _jspx_th_2.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_2.release();
}
else if (_jspx_eval_2 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
// The same id attribute is read a second time to build the product link, so the link target
// matches the ID cell.
out.write("</td>\n        <td>\n          <a href=\"product?product_id=");
ProductAttributeTag _jspx_th_3 = new ProductAttributeTag();
_jspx_th_3.setPageContext(pageContext);
_jspx_th_3.setParent(_jspx_th_1);
setProperty(_jspx_th_3, "attribute", "id");
int _jspx_eval_3 = _jspx_th_3.doStartTag();
if (_jspx_eval_3 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
  } while ((_jspx_eval_3 = _jspx_th_3.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_jspx_eval_3 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_jspx_eval_3 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_jspx_eval_3 = _jspx_th_3.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_3.release();
}
else if (_jspx_eval_3 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
out.write("\">\n            ");
ProductAttributeTag _jspx_th_4 = new ProductAttributeTag();
_jspx_th_4.setPageContext(pageContext);
_jspx_th_4.setParent(_jspx_th_1);
setProperty(_jspx_th_4, "attribute", "name");
int _jspx_eval_4 = _jspx_th_4.doStartTag();
if (_jspx_eval_4 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
  } while ((_jspx_eval_4 = _jspx_th_4.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_jspx_eval_4 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_jspx_eval_4 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_jspx_eval_4 = _jspx_th_4.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_4.release();
}
else if (_jspx_eval_4 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
out.write("\n          </a>\n        </td>\n      </tr>\n\n     ");
    } catch (Throwable _jspx_t) {
      // On a failure inside a buffered body, the writer is restored to the enclosing one before
      // the error is rethrown.
      if (_jspx_buffered)
        pageContext.popBody();
      throw _jspx_t;
    }
  } while ((_jspx_eval_1 = _jspx_th_1.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_jspx_eval_1 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
  // The body is popped before doEndTag, so out again names the enclosing writer and the tag sees
  // its finished BodyContent at end time.
  if (_jspx_buffered)
    out = pageContext.popBody();
}
else if (_jspx_eval_1 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
// Everything after the item rows, including both navigation forms and the closing table markup, is
// nested in this EVAL_PAGE branch. A SKIP_PAGE from ItemsTag therefore ends the page before the
// forms are written.
if ((_jspx_eval_1 = _jspx_th_1.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_1.release();
  out.write("\n\n   <tr>\n     ");
// PrevFormTag and NextFormTag take ProductListTag as parent, not ItemsTag, because they sit
// outside the item rows.
PrevFormTag _jspx_th_5 = new PrevFormTag();
_jspx_th_5.setPageContext(pageContext);
_jspx_th_5.setParent(_jspx_th_0);
setProperty(_jspx_th_5, "action", "category");
int _jspx_eval_5 = _jspx_th_5.doStartTag();
if (_jspx_eval_5 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
    // The escaped value goes inside a double-quoted attribute, which is why escapeHtml also
    // converts '"'.
    out.write("\n         <td colspan=\"2\" align=\"left\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
    out.print(escapeHtml(request.getParameter("category_id")));
    out.write("\">\n          <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n\n         </td>\n    ");
  } while ((_jspx_eval_5 = _jspx_th_5.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_jspx_eval_5 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_jspx_eval_5 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
// NextFormTag runs only when PrevFormTag's doEndTag returns EVAL_PAGE.
if ((_jspx_eval_5 = _jspx_th_5.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_5.release();
  out.write("\n\n\n    ");
NextFormTag _jspx_th_6 = new NextFormTag();
_jspx_th_6.setPageContext(pageContext);
_jspx_th_6.setParent(_jspx_th_0);
setProperty(_jspx_th_6, "action", "category");
int _jspx_eval_6 = _jspx_th_6.doStartTag();
if (_jspx_eval_6 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
    out.write("\n      <td colspan=\"2\" align=\"right\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
    out.print(escapeHtml(request.getParameter("category_id")));
    out.write("\">\n          <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n      </td>\n    ");
  } while ((_jspx_eval_6 = _jspx_th_6.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_jspx_eval_6 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_jspx_eval_6 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_jspx_eval_6 = _jspx_th_6.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_6.release();
  out.write("\n\n    </tr>\n\n    </table>\n\n\n");
}
else if (_jspx_eval_6 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
}
else if (_jspx_eval_5 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
}
else if (_jspx_eval_1 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
  } while ((_jspx_eval_0 = _jspx_th_0.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  // If ProductListTag returns EVAL_BODY_AGAIN, the whole heading, table and forms are written
  // again.
  if (_jspx_eval_0 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_jspx_eval_0 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_jspx_eval_0 = _jspx_th_0.doEndTag()) == TagSupport.EVAL_PAGE) {
  _jspx_th_0.release();
  out.write("\n");
}
else if (_jspx_eval_0 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
        } catch (Throwable _jspx_t) {
            // Any failure ends up here, including the JspExceptions thrown for illegal tag return
            // codes.
            pageContext.handlePageException(_jspx_t);
        } finally {
            // Flush must come before releasePageContext, because the writer belongs to the
            // released context. A body that a SKIP_PAGE return or an error left pushed is popped
            // first, so the page writer is flushed.
            while (pageContext.getOut() instanceof BodyContent)
                pageContext.popBody();
            pageContext.getOut().flush();
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    } // end method _jspService(HttpServletRequest, HttpServletResponse)


    public String toString()
    {
        // For example, this gives "JspPage_productcategory_jsp_Impl[info=javax.servlet.jsp.JspPage
        // implementation for '/productcategory.jsp']".
        return (this.getClass().getName() + "[info=" + getServletInfo() + "]");
    }


////////////////////////////////////////////////////////////////////////
// NON-PUBLIC METHODS
////////////////////////////////////////////////////////////////////////

    /**
     * Escapes the characters that are special in HTML text and attribute values.
     */
    private static String escapeHtml(String value)
    {
        // A null input gives null back rather than an empty string.
        if (value == null)
            return null;
        // The buffer starts at the input length and grows as entities are added. For example,
        // "a<b" has 3 characters and becomes "a&lt;b" with 6.
        StringBuffer escaped = new StringBuffer(value.length());
        // The string is scanned one char at a time, so only these five characters change and all
        // others are copied as they are. For example, Cats & "Dogs" becomes Cats &amp;
        // &quot;Dogs&quot;.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                // The single quote uses the numeric entity &#39;.
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

} // end class JspPage_productcategory_jsp_Impl
