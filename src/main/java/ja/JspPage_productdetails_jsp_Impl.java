/*
 * Renders a product-details HTML table for one request: an outer product-details tag runs the
 * standard tag lifecycle, and on each body pass six nested attribute tags each fill one spot in
 * the table. _jspService gets a PageContext from the default JspFactory and writes static markup
 * through the current JspWriter. It drives every tag through setPageContext, setParent, property
 * setup, doStartTag, doAfterBody and doEndTag, in that order. When the outer tag asks for
 * buffering, its body is written into a pushed BodyContent that the tag receives before the body
 * runs, and the enclosing writer is restored afterward. Any Throwable goes to handlePageException,
 * and the finally block pops leftover bodies, flushes and releases the context.
 */
package ja;

import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Page servlet for the product-details page. The inherited base class supplies the servlet
 * plumbing and the setProperty helper that configures each attribute tag before it starts.
 */
public class JspPage_productdetails_jsp_Impl extends AbstractJspPage
{

    /**
     * Returns a fixed description naming the page path; toString embeds the same text.
     */
    public String getServletInfo() 
    {
        return "javax.servlet.jsp.JspPage implementation for '/ja/productdetails.jsp'";
    }

    /**
     * Per-request entry point. A tag that returns SKIP_PAGE makes this method return early, but
     * the finally block still runs, so the writer is flushed and the context released on every
     * exit path.
     */
    public void _jspService(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException
    {
        JspFactory _jspxFactory         = JspFactory.getDefaultFactory();
        // Arguments are this servlet, the request and response, no error page URL, a session
        // required, an 8192-character buffer and autoflush on. The context owns the writer stack
        // that pushBody and popBody change.
        PageContext pageContext         = _jspxFactory.getPageContext(this,request,response,null,true,8192,true);
        pageContext                     . getSession();
        pageContext                     . getServletContext();
        // out starts as the page-level writer but is reassigned to a BodyContent while the outer
        // tag's body is buffered, so each write in the body loop goes wherever out points at that
        // moment.
        JspWriter out                   = pageContext.getOut();
        pageContext                     . getServletConfig();
        pageContext                     . getPage();

        try 
    	{
            // Set before any text is written. The buffered writer keeps output uncommitted until a
            // flush, so this header and charset still apply to the whole page.
            response.setContentType("text/html;charset=Shift_JIS");

            out.write("\n");
            out.write("\n");
            out.write("\n\n");
            // The outer tag has no parent and gets its page context before doStartTag. The start
            // result picks the branch: EVAL_BODY_INCLUDE writes the body straight to the page
            // writer, EVAL_BODY_BUFFERED writes it into a BodyContent, SKIP_BODY goes directly to
            // doEndTag, and any other value raises JspException.
            com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsTag _jsp_productDetailsTag = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsTag ();
            _jsp_productDetailsTag              . setPageContext(pageContext);
            _jsp_productDetailsTag              . setParent(null);
            int _jspx_eval_productDetails = _jsp_productDetailsTag.doStartTag();
            boolean _jspx_buffered_productDetails = _jspx_eval_productDetails == BodyTag.EVAL_BODY_BUFFERED;
            if(_jspx_eval_productDetails == Tag.EVAL_BODY_INCLUDE || _jspx_buffered_productDetails) {
                if (_jspx_buffered_productDetails) {
                    // pushBody makes a new BodyContent the current writer. It is handed to the tag
                    // before doInitBody, which runs once before the first pass and never in the
                    // include case.
                    out                     = pageContext.pushBody();
                    _jsp_productDetailsTag  . setBodyContent((BodyContent)out);
                    _jsp_productDetailsTag  . doInitBody();
                }
                int _jspx_after_productDetails;
                // Each pass writes the whole table once. If doAfterBody returns EVAL_BODY_AGAIN
                // the pass repeats, so two passes with buffering leave two tables in the same
                // BodyContent.
                do {
                    try {
                        out.write("\n        <table bgcolor=white width=\"600\">\n                <tr>\n                        <td>\n                                <font size=\"5\" color=\"green\">\n                                        ");
                        // Each attribute tag is a fresh instance whose parent is the outer tag, so
                        // it can reach that tag through getParent. Its attribute property carries
                        // a name, here ItemAttribute. The same sequence repeats for ProdName,
                        // Currency, Inventory, ItemId and ProdDesc, in the order they appear in
                        // the markup.
                        com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag _jsp_attribute_ItemAttribute = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag();
                        _jsp_attribute_ItemAttribute. setPageContext(pageContext);
                        _jsp_attribute_ItemAttribute. setParent(_jsp_productDetailsTag);
                        // The inherited helper is given the property name and a string value. It
                        // is called before doStartTag so the tag already has the name when it
                        // starts.
                        setProperty(_jsp_attribute_ItemAttribute, "attribute", "ItemAttribute");
                        int _jspx_eval_attribute_ItemAttribute = _jsp_attribute_ItemAttribute.doStartTag();
                        // The element has no body text, so EVAL_BODY_INCLUDE only calls
                        // doAfterBody until it stops asking for another pass, and it must then
                        // return SKIP_BODY. EVAL_BODY_BUFFERED is not accepted for these tags and
                        // falls into the JspException branch.
                        if(_jspx_eval_attribute_ItemAttribute == Tag.EVAL_BODY_INCLUDE) {
                            int _jspx_after_attribute_ItemAttribute;
                            do {
                                _jspx_after_attribute_ItemAttribute = _jsp_attribute_ItemAttribute.doAfterBody();
                            } while (_jspx_after_attribute_ItemAttribute == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_after_attribute_ItemAttribute != Tag.SKIP_BODY)
                                throw new JspException("Illegal action returned from doAfterBody() method.");
                        } else if (_jspx_eval_attribute_ItemAttribute != Tag.SKIP_BODY) {
                            throw new JspException("Illegal action returned from doStartTag() method.");
                        }
                        int _jspx_end_attribute_ItemAttribute = _jsp_attribute_ItemAttribute.doEndTag();
                        // SKIP_PAGE ends the whole request at once and leaves the rest of the page
                        // unwritten, while the finally block still cleans up. Only EVAL_PAGE lets
                        // rendering continue; any other value is rejected.
                        if (_jspx_end_attribute_ItemAttribute == Tag.SKIP_PAGE) return;
                        if (_jspx_end_attribute_ItemAttribute != Tag.EVAL_PAGE)
                            throw new JspException("Illegal action returned from doEndTag() method.");
                        // Reached only after EVAL_PAGE. Each instance is used for one element and
                        // then released.
                        _jsp_attribute_ItemAttribute.release();
                        out.write("\n                                        ");
                        // Prints the product name next to the item attribute, inside the same
                        // green font element.
                        com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag _jsp_attribute_ProdName = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag();
                        _jsp_attribute_ProdName.setPageContext(pageContext);
                        _jsp_attribute_ProdName.setParent(_jsp_productDetailsTag);
                        setProperty(_jsp_attribute_ProdName, "attribute", "ProdName");
                        int _jspx_eval_attribute_ProdName = _jsp_attribute_ProdName.doStartTag();
                        if(_jspx_eval_attribute_ProdName == Tag.EVAL_BODY_INCLUDE) {
                            int _jspx_after_attribute_ProdName;
                            do {
                                _jspx_after_attribute_ProdName = _jsp_attribute_ProdName.doAfterBody();
                            } while (_jspx_after_attribute_ProdName == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_after_attribute_ProdName != Tag.SKIP_BODY)
                                throw new JspException("Illegal action returned from doAfterBody() method.");
                        } else if (_jspx_eval_attribute_ProdName != Tag.SKIP_BODY) {
                            throw new JspException("Illegal action returned from doStartTag() method.");
                        }
                        int _jspx_end_attribute_ProdName = _jsp_attribute_ProdName.doEndTag();
                        if (_jspx_end_attribute_ProdName == Tag.SKIP_PAGE) return;
                        if (_jspx_end_attribute_ProdName != Tag.EVAL_PAGE)
                            throw new JspException("Illegal action returned from doEndTag() method.");
                        _jsp_attribute_ProdName.release();
                        out.write("\n                                </font>\n                        </td>\n                        <td>\n                                ");
                        // Same lifecycle with the name Currency, in the second cell of the first
                        // row.
                        com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag _jsp_attribute_Currency = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag();
                        _jsp_attribute_Currency.setPageContext(pageContext);
                        _jsp_attribute_Currency.setParent(_jsp_productDetailsTag);
                        setProperty(_jsp_attribute_Currency, "attribute", "Currency");
                        int _jspx_eval_attribute_Currency = _jsp_attribute_Currency.doStartTag();
                        if(_jspx_eval_attribute_Currency == Tag.EVAL_BODY_INCLUDE) {
                            int _jspx_after_attribute_Currency;
                            do {
                                _jspx_after_attribute_Currency = _jsp_attribute_Currency.doAfterBody();
                            } while (_jspx_after_attribute_Currency == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_after_attribute_Currency != Tag.SKIP_BODY)
                                throw new JspException("Illegal action returned from doAfterBody() method.");
                        } else if (_jspx_eval_attribute_Currency != Tag.SKIP_BODY) {
                            throw new JspException("Illegal action returned from doStartTag() method.");
                        }
                        int _jspx_end_attribute_Currency = _jsp_attribute_Currency.doEndTag();
                        if (_jspx_end_attribute_Currency == Tag.SKIP_PAGE) return;
                        if (_jspx_end_attribute_Currency != Tag.EVAL_PAGE)
                            throw new JspException("Illegal action returned from doEndTag() method.");
                        _jsp_attribute_Currency.release();
                        out.write("\n                        </td>\n                        <td>\n                                ");
                        // Same lifecycle with the name Inventory, in the third cell.
                        com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag _jsp_attribute_Inventory = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag();
                        _jsp_attribute_Inventory.setPageContext(pageContext);
                        _jsp_attribute_Inventory.setParent(_jsp_productDetailsTag);
                        setProperty(_jsp_attribute_Inventory, "attribute", "Inventory");
                        int _jspx_eval_attribute_Inventory = _jsp_attribute_Inventory.doStartTag();
                        if(_jspx_eval_attribute_Inventory == Tag.EVAL_BODY_INCLUDE) {
                            int _jspx_after_attribute_Inventory;
                            do {
                                _jspx_after_attribute_Inventory = _jsp_attribute_Inventory.doAfterBody();
                            } while (_jspx_after_attribute_Inventory == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_after_attribute_Inventory != Tag.SKIP_BODY)
                                throw new JspException("Illegal action returned from doAfterBody() method.");
                        } else if (_jspx_eval_attribute_Inventory != Tag.SKIP_BODY) {
                            throw new JspException("Illegal action returned from doStartTag() method.");
                        }
                        int _jspx_end_attribute_Inventory = _jsp_attribute_Inventory.doEndTag();
                        if (_jspx_end_attribute_Inventory == Tag.SKIP_PAGE) return;
                        if (_jspx_end_attribute_Inventory != Tag.EVAL_PAGE)
                            throw new JspException("Illegal action returned from doEndTag() method.");
                        _jsp_attribute_Inventory.release();
                        // This markup ends right after itemId=, and the next tag writes before the
                        // closing quote. Whatever the ItemId tag outputs therefore becomes the
                        // itemId query parameter of the cart link with action=purchaseItem.
                        out.write("\n                        </td>\n                        <td>\n                                <a href =\"cart?action=purchaseItem&itemId=");
                        com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag _jsp_attribute_ItemId = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag();
                        _jsp_attribute_ItemId.setPageContext(pageContext);
                        _jsp_attribute_ItemId.setParent(_jsp_productDetailsTag);
                        setProperty(_jsp_attribute_ItemId, "attribute", "ItemId");
                        int _jspx_eval_attribute_ItemId = _jsp_attribute_ItemId.doStartTag();
                        if(_jspx_eval_attribute_ItemId == Tag.EVAL_BODY_INCLUDE) {
                            int _jspx_after_attribute_ItemId;
                            do {
                                _jspx_after_attribute_ItemId = _jsp_attribute_ItemId.doAfterBody();
                            } while (_jspx_after_attribute_ItemId == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_after_attribute_ItemId != Tag.SKIP_BODY)
                                throw new JspException("Illegal action returned from doAfterBody() method.");
                        } else if (_jspx_eval_attribute_ItemId != Tag.SKIP_BODY) {
                            throw new JspException("Illegal action returned from doStartTag() method.");
                        }
                        int _jspx_end_attribute_ItemId = _jsp_attribute_ItemId.doEndTag();
                        if (_jspx_end_attribute_ItemId == Tag.SKIP_PAGE) return;
                        if (_jspx_end_attribute_ItemId != Tag.EVAL_PAGE)
                            throw new JspException("Illegal action returned from doEndTag() method.");
                        _jsp_attribute_ItemId.release();
                        out.write("\"><img src=\"../images/button_cart-add.gif\" border=\"0\" alt=\"ショッピングカートに商品を追加\"></a>\n                        </td>\n                </tr>\n                <tr>\n                        <td colspan=\"3\">\n                                ");
                        // Same lifecycle with the name ProdDesc, in the second row, which spans
                        // all three columns.
                        com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag _jsp_attribute_ProdDesc = new com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag();
                        _jsp_attribute_ProdDesc.setPageContext(pageContext);
                        _jsp_attribute_ProdDesc.setParent(_jsp_productDetailsTag);
                        setProperty(_jsp_attribute_ProdDesc, "attribute", "ProdDesc");
                        int _jspx_eval_attribute_ProdDesc = _jsp_attribute_ProdDesc.doStartTag();
                        if(_jspx_eval_attribute_ProdDesc == Tag.EVAL_BODY_INCLUDE) {
                            int _jspx_after_attribute_ProdDesc;
                            do {
                                _jspx_after_attribute_ProdDesc = _jsp_attribute_ProdDesc.doAfterBody();
                            } while (_jspx_after_attribute_ProdDesc == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_after_attribute_ProdDesc != Tag.SKIP_BODY)
                                throw new JspException("Illegal action returned from doAfterBody() method.");
                        } else if (_jspx_eval_attribute_ProdDesc != Tag.SKIP_BODY) {
                            throw new JspException("Illegal action returned from doStartTag() method.");
                        }
                        int _jspx_end_attribute_ProdDesc = _jsp_attribute_ProdDesc.doEndTag();
                        if (_jspx_end_attribute_ProdDesc == Tag.SKIP_PAGE) return;
                        if (_jspx_end_attribute_ProdDesc != Tag.EVAL_PAGE)
                            throw new JspException("Illegal action returned from doEndTag() method.");
                        _jsp_attribute_ProdDesc.release();
                        out.write("\n                        </td>\n                </tr>\n        </table>\n");
                    } catch (Throwable _jspx_throwable) {
                        // restore the writer stack before the error reaches the page handler
                        if (_jspx_buffered_productDetails)
                            pageContext.popBody();
                        // Rethrown after the pop, so the outer catch hands it to
                        // handlePageException.
                        throw _jspx_throwable;
                    }
                    // Called after each complete pass, once all six child tags have finished, and
                    // its result decides whether the table is written again.
                    _jspx_after_productDetails = _jsp_productDetailsTag.doAfterBody();
                } while (_jspx_after_productDetails == BodyTag.EVAL_BODY_AGAIN);
                // Any result other than SKIP_BODY or EVAL_BODY_AGAIN ends the loop and is rejected
                // here.
                if (_jspx_after_productDetails != Tag.SKIP_BODY)
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                // popBody returns the enclosing writer, so the trailing newlines below go to the
                // page writer rather than to the BodyContent.
                if(_jspx_buffered_productDetails)
                     out = pageContext.popBody();
            } else if (_jspx_eval_productDetails != Tag.SKIP_BODY) {
                throw new JspException("Illegal action returned from doStartTag() method.");
            }
            // doEndTag runs in all three accepted start cases, including after SKIP_BODY. The same
            // SKIP_PAGE and EVAL_PAGE rule applies as for the child tags.
            int _jspx_end_productDetails = _jsp_productDetailsTag.doEndTag();
            if (_jspx_end_productDetails == Tag.SKIP_PAGE) return;
            if (_jspx_end_productDetails != Tag.EVAL_PAGE)
                throw new JspException("Illegal action returned from doEndTag() method.");
            _jsp_productDetailsTag.release();
            out.write("\n\n");
        } 
    	catch(java.lang.Throwable t)
        {
            // Every failure arrives here, including the JspException raised for an illegal tag
            // return code and errors rethrown from the body loop. The context was created with no
            // error page URL.
            pageContext.handlePageException(t);
        }
        finally
        {
            // Any body that is still pushed is popped, so the page writer is flushed. Flushing
            // before releasePageContext matters because the context must not be used after
            // release. This runs on normal exit, on a SKIP_PAGE return and after an error.
            while (pageContext.getOut() instanceof BodyContent)
                pageContext.popBody();
            pageContext.getOut().flush();
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }

    /**
     * Builds the class name followed by the servlet info in brackets, for example
     * ja.JspPage_productdetails_jsp_Impl[info=javax.servlet.jsp.JspPage implementation for
     * '/ja/productdetails.jsp'].
     */
    public String toString()
    {
        return new StringBuffer().append(getClass().getName()).append("[info=").append(getServletInfo())
                .append("]").toString();
    }
}
