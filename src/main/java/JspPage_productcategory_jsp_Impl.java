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
        return "javax.servlet.jsp.JspPage implementation for '/productcategory.jsp'";
    }


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                         throws ServletException, IOException
    {
        // Arguments in order: no error page, a session is required, an 8192-character buffer, and
        // autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, 
                                                 null, true, 8192, true);
        pageContext.getSession();
        pageContext.getServletContext();
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        pageContext.getServletConfig();
        pageContext.getPage();

        try {
            // This runs before any output. The 8192-character buffer keeps the response
            // uncommitted, so the content type still applies.
            response.setContentType("text/html;charset=ISO-8859-1");
            out.write("\n\n");
            out.write("\n\n");
            out.write("\n\n");
        
ProductListTag _aw_cw_collector0 = new ProductListTag();
_aw_cw_collector0.setPageContext(pageContext);
_aw_cw_collector0.setParent(null);
setProperty(_aw_cw_collector0, "category", request.getParameter("category_id"));
setProperty(_aw_cw_collector0, "numItems", "4");
int _aw_cw_action0 = _aw_cw_collector0.doStartTag();
if (_aw_cw_action0 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
    out.write("\n\n    <p>\n      <font size=\"5\" color=\"green\">");
    // category_id is raw request input placed in HTML text, so it is escaped first. A missing
    // parameter reaches print as null.
    out.print(escapeHtml(request.getParameter("category_id")));
    out.write("</font>\n    <p>\n\n   <table border=\"0\" bgcolor=\"#336666\">\n      <tr background=\"../images/bkg-topbar.gif\">\n        <th><font color=\"white\" size=\"3\">Product ID</font></th>\n        <th><font color=\"white\" size=\"3\">Product Name</font></th>\n      </tr>\n\n      ");
ItemsTag _aw_cw_collector1 = new ItemsTag();
_aw_cw_collector1.setPageContext(pageContext);
// The items tag's parent is the product list tag. The attribute tags' parent is the items tag, and
// the prev and next tags' parent is the product list tag again.
_aw_cw_collector1.setParent((javax.servlet.jsp.tagext.Tag) _aw_cw_collector0);
int _aw_cw_action2 = _aw_cw_collector1.doStartTag();
// Only the items tag may buffer its body. Every other tag here must return EVAL_BODY_INCLUDE or
// SKIP_BODY, and any other code throws.
if (_aw_cw_action2 == TagSupport.EVAL_BODY_INCLUDE || _aw_cw_action2 == BodyTagSupport.EVAL_BODY_BUFFERED) {
  // A buffered body is written into its own BodyContent
  boolean _aw_cw_buffered = _aw_cw_action2 == BodyTagSupport.EVAL_BODY_BUFFERED;
  if (_aw_cw_buffered) {
    // Everything written in the items body goes into this BodyContent until popBody restores the
    // enclosing writer. The catch at the end of each pass and the popBody after the loop both
    // depend on this swap.
    out = pageContext.pushBody();
    _aw_cw_collector1.setBodyContent((BodyContent) out);
    _aw_cw_collector1.doInitBody();
  }
  do {
    try {
    out.write("\n\n      <tr bgcolor=\"#eeebcc\">\n        <td>");
ProductAttributeTag _aw_cw_collector2 = new ProductAttributeTag();
_aw_cw_collector2.setPageContext(pageContext);
_aw_cw_collector2.setParent((javax.servlet.jsp.tagext.Tag) _aw_cw_collector1);
setProperty(_aw_cw_collector2, "attribute", "id");
int _aw_cw_action4 = _aw_cw_collector2.doStartTag();
if (_aw_cw_action4 == TagSupport.EVAL_BODY_INCLUDE) {
  // The attribute tags have an empty body. doAfterBody is still called until it stops returning
  // EVAL_BODY_AGAIN.
  do {
  } while ((_aw_cw_action4 = _aw_cw_collector2.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_aw_cw_action4 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_aw_cw_action4 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
// release is reached only on EVAL_PAGE. SKIP_PAGE ends the request here, but the finally block
// still flushes and releases the page context.
if ((_aw_cw_action4 = _aw_cw_collector2.doEndTag()) == TagSupport.EVAL_PAGE) {
  _aw_cw_collector2.release();
}
else if (_aw_cw_action4 == TagSupport.SKIP_PAGE) {
  // SKIP_PAGE drops the rest of the row, the table and the navigation forms.
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
out.write("</td>\n        <td>\n          <a href=\"product?product_id=");
ProductAttributeTag _aw_cw_collector3 = new ProductAttributeTag();
_aw_cw_collector3.setPageContext(pageContext);
_aw_cw_collector3.setParent((javax.servlet.jsp.tagext.Tag) _aw_cw_collector1);
setProperty(_aw_cw_collector3, "attribute", "id");
int _aw_cw_action6 = _aw_cw_collector3.doStartTag();
if (_aw_cw_action6 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
  } while ((_aw_cw_action6 = _aw_cw_collector3.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_aw_cw_action6 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_aw_cw_action6 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_aw_cw_action6 = _aw_cw_collector3.doEndTag()) == TagSupport.EVAL_PAGE) {
  _aw_cw_collector3.release();
}
else if (_aw_cw_action6 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
out.write("\">\n            ");
ProductAttributeTag _aw_cw_collector4 = new ProductAttributeTag();
_aw_cw_collector4.setPageContext(pageContext);
_aw_cw_collector4.setParent((javax.servlet.jsp.tagext.Tag) _aw_cw_collector1);
setProperty(_aw_cw_collector4, "attribute", "name");
int _aw_cw_action8 = _aw_cw_collector4.doStartTag();
if (_aw_cw_action8 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
  } while ((_aw_cw_action8 = _aw_cw_collector4.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_aw_cw_action8 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_aw_cw_action8 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_aw_cw_action8 = _aw_cw_collector4.doEndTag()) == TagSupport.EVAL_PAGE) {
  _aw_cw_collector4.release();
}
else if (_aw_cw_action8 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
out.write("\n          </a>\n        </td>\n      </tr>\n\n     ");
    } catch (Throwable _aw_cw_ex) {
      // Restores the enclosing writer before the exception propagates, so handlePageException and
      // the final flush act on the page writer rather than on the abandoned BodyContent.
      if (_aw_cw_buffered)
        pageContext.popBody();
      throw _aw_cw_ex;
    }
  } while ((_aw_cw_action2 = _aw_cw_collector1.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_aw_cw_action2 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
  if (_aw_cw_buffered)
    out = pageContext.popBody();
}
else if (_aw_cw_action2 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_aw_cw_action2 = _aw_cw_collector1.doEndTag()) == TagSupport.EVAL_PAGE) {
  // The prev and next forms and the table close are written only when the items tag lets the page
  // continue. They sit inside the product list body, so they repeat with it.
  _aw_cw_collector1.release();
  out.write("\n\n   <tr>\n     ");
PrevFormTag _aw_cw_collector5 = new PrevFormTag();
_aw_cw_collector5.setPageContext(pageContext);
_aw_cw_collector5.setParent((javax.servlet.jsp.tagext.Tag) _aw_cw_collector0);
setProperty(_aw_cw_collector5, "action", "category");
int _aw_cw_action10 = _aw_cw_collector5.doStartTag();
if (_aw_cw_action10 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
    out.write("\n         <td colspan=\"2\" align=\"left\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
    // Here the value sits inside a double-quoted attribute, which is why escapeHtml also replaces
    // the double quote.
    out.print(escapeHtml(request.getParameter("category_id")));
    out.write("\">\n          <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n\n         </td>\n    ");
  } while ((_aw_cw_action10 = _aw_cw_collector5.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_aw_cw_action10 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_aw_cw_action10 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_aw_cw_action10 = _aw_cw_collector5.doEndTag()) == TagSupport.EVAL_PAGE) {
  _aw_cw_collector5.release();
  out.write("\n\n\n    ");
NextFormTag _aw_cw_collector6 = new NextFormTag();
_aw_cw_collector6.setPageContext(pageContext);
_aw_cw_collector6.setParent((javax.servlet.jsp.tagext.Tag) _aw_cw_collector0);
setProperty(_aw_cw_collector6, "action", "category");
int _aw_cw_action12 = _aw_cw_collector6.doStartTag();
if (_aw_cw_action12 == TagSupport.EVAL_BODY_INCLUDE) {
  do {
    out.write("\n      <td colspan=\"2\" align=\"right\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
    out.print(escapeHtml(request.getParameter("category_id")));
    out.write("\">\n          <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n      </td>\n    ");
  } while ((_aw_cw_action12 = _aw_cw_collector6.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  if (_aw_cw_action12 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_aw_cw_action12 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_aw_cw_action12 = _aw_cw_collector6.doEndTag()) == TagSupport.EVAL_PAGE) {
  _aw_cw_collector6.release();
  out.write("\n\n    </tr>\n\n    </table>\n\n\n");
}
else if (_aw_cw_action12 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
}
else if (_aw_cw_action10 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
}
else if (_aw_cw_action2 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
  } while ((_aw_cw_action0 = _aw_cw_collector0.doAfterBody()) ==
            TagSupport.EVAL_BODY_AGAIN);
  // Any code from doAfterBody other than EVAL_BODY_AGAIN or SKIP_BODY is rejected.
  if (_aw_cw_action0 != TagSupport.SKIP_BODY)
    throw new JspException("Illegal action returned from doAfterBody() method.");
}
else if (_aw_cw_action0 != TagSupport.SKIP_BODY)
  throw new JspException("Illegal action returned from doStartTag() method.");
if ((_aw_cw_action0 = _aw_cw_collector0.doEndTag()) == TagSupport.EVAL_PAGE) {
  _aw_cw_collector0.release();
  out.write("\n");
}
else if (_aw_cw_action0 == TagSupport.SKIP_PAGE) {
  return;
} 
else
  throw new JspException("Illegal action returned from doEndTag() method.");
        } catch (Throwable _aw_cw_ex) {
            pageContext.handlePageException(_aw_cw_ex);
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
        // A null value stays null, so callers get null rather than an empty string.
        if (value == null)
            return null;
        // The buffer starts at the input length and grows as entities are added. For example,
        // "a<b" has 3 characters and becomes "a&lt;b" with 6.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                // The single quote is replaced too, so the result is also usable inside
                // single-quoted attributes.
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

} // end class JspPage_productcategory_jsp_Impl
