/*
 * Renders a product details page as HTML: an outer product-details tag wraps a table, and six
 * nested attribute tags fill its cells and the cart link, each given a different attribute name.
 * _jspService gets a PageContext from the default JspFactory and takes each tag through
 * doStartTag, an optional body loop driven by doAfterBody, then doEndTag, turning any return code
 * outside the allowed set into a JspException. The outer tag may ask for its body to be buffered,
 * which swaps the writer held in out while the body runs. Any SKIP_PAGE from a doEndTag ends the
 * request at once, and the finally block always pops stray bodies, flushes and releases the
 * context.
 */
import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;
import com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsTag;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * A page class on top of AbstractJspPage; its only own logic is the request handler plus two
 * descriptive strings, one built from the other.
 */
public class JspPage_productdetails_jsp_Impl extends AbstractJspPage
{
    /**
     * The fixed text returned here is also embedded in toString below, so changing it changes
     * both.
     */
    public String getServletInfo()
    {
        return "javax.servlet.jsp.JspPage implementation for '/productdetails.jsp'";
    }

    /**
     * Runs once per request and writes the whole page; every tag instance is created afresh inside
     * this call, so no tag state is shared between requests.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // The same factory instance both hands out and later releases the context. The call below
        // asks for a session (true), an 8192-character buffer with autoflush (true) and no error
        // page URL (null).
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();

        // Initialization of implicit variables from the PageContext
        //____________________________________________________________
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
            null, true, 8192, true);
        pageContext.getSession();
        pageContext.getServletContext();
        // This writer is the page-level output; it is replaced by a BodyContent while a buffered
        // body is active and restored afterwards.
        JspWriter out = pageContext.getOut();
        pageContext.getServletConfig();
        pageContext.getPage();

        try
        {
            // Set before any text is written so the content type and ISO-8859-1 charset apply to
            // everything that follows.
            response.setContentType("text/html;charset=ISO-8859-1");
            out.write("\n\n");
            out.write("\n\n");

            // Create tag <ProductDetailsTag>
            //________________________________________________________
            ProductDetailsTag productDetailsTag = new ProductDetailsTag();
            // The tag must have its page context before doStartTag; a null parent marks it as the
            // outermost tag on this page.
            productDetailsTag.setPageContext(pageContext);
            productDetailsTag.setParent(null);

            // startTag
            int _jspx_eval_productDetailsTag = productDetailsTag.doStartTag();
            // SKIP_BODY omits the whole table, leaving only the surrounding newlines;
            // EVAL_BODY_INCLUDE writes the body straight to the page; EVAL_BODY_BUFFERED captures
            // it; anything else becomes a JspException caught by the outer handler.
            switch (_jspx_eval_productDetailsTag)
            {
                case Tag.SKIP_BODY:
                    break;

                case Tag.EVAL_BODY_INCLUDE:
                case BodyTag.EVAL_BODY_BUFFERED:
                {
                    // The flag is computed once so the same condition decides the pop in the error
                    // path and after the loop.
                    boolean pushBody = (_jspx_eval_productDetailsTag == BodyTag.EVAL_BODY_BUFFERED);
                    if (pushBody)
                    {
                        // pushBody makes a new BodyContent the context's current writer, so every
                        // body write below lands in the tag's buffer; what the tag does not copy
                        // to the enclosing writer is not sent. doInitBody follows setBodyContent
                        // and precedes the first body pass.
                        out = pageContext.pushBody();
                        productDetailsTag.setBodyContent((BodyContent) out);
                        productDetailsTag.doInitBody();
                    }

                    int _jspx_after_productDetailsTag;
                    // The body runs at least once and again for every EVAL_BODY_AGAIN from
                    // doAfterBody; each pass writes a complete table, so three passes give three
                    // tables.
                    do
                    {
                        try
                        {
                            // InnerElements
                            //____________________________________________________
                            out.write("\n        <table bgcolor=white width=\"600\">\n                <tr>\n                        <td>\n                                <font size=\"5\" color=\"green\">\n                                        ");

                            {
                                // Create tag <attribute>
                                //________________________________________________________
                                ProductDetailsAttributeTag productDetailsAttributeTag = new ProductDetailsAttributeTag();
                                productDetailsAttributeTag.setPageContext(pageContext);
                                // Setting the outer tag as parent lets the nested tag reach it
                                // through getParent; the outer tag is never released while its
                                // children run.
                                productDetailsAttributeTag.setParent(productDetailsTag);

                                // The base class helper sets the tag's attribute property to
                                // ItemAttribute before doStartTag; this is the only property the
                                // page sets on it.
                                this.setProperty(productDetailsAttributeTag, "attribute", "ItemAttribute");

                                // startTag
                                switch (productDetailsAttributeTag.doStartTag())
                                {
                                    // The element has no body, so SKIP_BODY simply goes on to
                                    // doEndTag.
                                    case Tag.SKIP_BODY:
                                        break;

                                    // EVAL_BODY_INCLUDE is the only body mode accepted for this
                                    // tag; a buffered request reaches the default case and throws.
                                    case Tag.EVAL_BODY_INCLUDE:
                                        int _jspx_after_productDetailsAttributeTag;
                                        do
                                        {
                                            // With no body text, the loop only asks doAfterBody
                                            // again until it stops returning EVAL_BODY_AGAIN; any
                                            // other code aborts the page.
                                            _jspx_after_productDetailsAttributeTag = productDetailsAttributeTag.doAfterBody();
                                            if (_jspx_after_productDetailsAttributeTag != Tag.SKIP_BODY
                                                    && _jspx_after_productDetailsAttributeTag != IterationTag.EVAL_BODY_AGAIN)
                                                throw new JspException("Illegal action returned from doAfterBody() method.");
                                        } while (_jspx_after_productDetailsAttributeTag == IterationTag.EVAL_BODY_AGAIN);
                                        break;

                                    default:
                                        throw new JspException("Illegal action returned from doStartTag() method.");
                                }

                                // SKIP_PAGE returns from _jspService immediately, so the rest of
                                // the table is not written, though the finally block still flushes
                                // what was written; EVAL_PAGE is the only code that continues.
                                int _jspx_eval_productDetailsAttributeTag_intres = productDetailsAttributeTag.doEndTag();
                                if (_jspx_eval_productDetailsAttributeTag_intres == Tag.SKIP_PAGE)
                                    return;
                                if (_jspx_eval_productDetailsAttributeTag_intres != Tag.EVAL_PAGE)
                                    throw new JspException("Illegal action returned from doEndTag() method.");
                                // Each element gets its own instance, released once its end tag
                                // has succeeded; instances are never reused.
                                productDetailsAttributeTag.release();
                            }

                            // Whitespace between the two tags inside the green heading cell.
                            out.write("\n                                        ");

                            {
                                // Create tag <attribute>
                                //________________________________________________________
                                ProductDetailsAttributeTag productDetailsAttributeTag = new ProductDetailsAttributeTag();
                                // Same lifecycle as the block above; only the attribute value,
                                // ProdName, differs.
                                productDetailsAttributeTag.setPageContext(pageContext);
                                productDetailsAttributeTag.setParent(productDetailsTag);

                                this.setProperty(productDetailsAttributeTag, "attribute", "ProdName");

                                // startTag
                                switch (productDetailsAttributeTag.doStartTag())
                                {
                                    case Tag.SKIP_BODY:
                                        break;

                                    case Tag.EVAL_BODY_INCLUDE:
                                        int _jspx_after_productDetailsAttributeTag;
                                        do
                                        {
                                            _jspx_after_productDetailsAttributeTag = productDetailsAttributeTag.doAfterBody();
                                            if (_jspx_after_productDetailsAttributeTag != Tag.SKIP_BODY
                                                    && _jspx_after_productDetailsAttributeTag != IterationTag.EVAL_BODY_AGAIN)
                                                throw new JspException("Illegal action returned from doAfterBody() method.");
                                        } while (_jspx_after_productDetailsAttributeTag == IterationTag.EVAL_BODY_AGAIN);
                                        break;

                                    default:
                                        throw new JspException("Illegal action returned from doStartTag() method.");
                                }

                                int _jspx_eval_productDetailsAttributeTag_intres = productDetailsAttributeTag.doEndTag();
                                if (_jspx_eval_productDetailsAttributeTag_intres == Tag.SKIP_PAGE)
                                    return;
                                if (_jspx_eval_productDetailsAttributeTag_intres != Tag.EVAL_PAGE)
                                    throw new JspException("Illegal action returned from doEndTag() method.");
                                productDetailsAttributeTag.release();
                            }

                            // Closes the heading cell and opens the cell filled by the Currency
                            // tag.
                            out.write("\n                                </font>\n                        </td>\n                        <td>\n                                ");

                            {
                                // Create tag <attribute>
                                //________________________________________________________
                                ProductDetailsAttributeTag productDetailsAttributeTag = new ProductDetailsAttributeTag();
                                productDetailsAttributeTag.setPageContext(pageContext);
                                productDetailsAttributeTag.setParent(productDetailsTag);

                                // The value written by this tag sits alone in the second table
                                // cell.
                                this.setProperty(productDetailsAttributeTag, "attribute", "Currency");

                                // startTag
                                switch (productDetailsAttributeTag.doStartTag())
                                {
                                    case Tag.SKIP_BODY:
                                        break;

                                    case Tag.EVAL_BODY_INCLUDE:
                                        int _jspx_after_productDetailsAttributeTag;
                                        do
                                        {
                                            _jspx_after_productDetailsAttributeTag = productDetailsAttributeTag.doAfterBody();
                                            if (_jspx_after_productDetailsAttributeTag != Tag.SKIP_BODY
                                                    && _jspx_after_productDetailsAttributeTag != IterationTag.EVAL_BODY_AGAIN)
                                                throw new JspException("Illegal action returned from doAfterBody() method.");
                                        } while (_jspx_after_productDetailsAttributeTag == IterationTag.EVAL_BODY_AGAIN);
                                        break;

                                    default:
                                        throw new JspException("Illegal action returned from doStartTag() method.");
                                }

                                int _jspx_eval_productDetailsAttributeTag_intres = productDetailsAttributeTag.doEndTag();
                                if (_jspx_eval_productDetailsAttributeTag_intres == Tag.SKIP_PAGE)
                                    return;
                                if (_jspx_eval_productDetailsAttributeTag_intres != Tag.EVAL_PAGE)
                                    throw new JspException("Illegal action returned from doEndTag() method.");
                                productDetailsAttributeTag.release();
                            }

                            // Closes the second cell and opens the third, filled by the Inventory
                            // tag.
                            out.write("\n                        </td>\n                        <td>\n                                ");

                            {
                                // Create tag <attribute>
                                //________________________________________________________
                                ProductDetailsAttributeTag productDetailsAttributeTag = new ProductDetailsAttributeTag();
                                productDetailsAttributeTag.setPageContext(pageContext);
                                productDetailsAttributeTag.setParent(productDetailsTag);

                                // Same lifecycle again, with the value Inventory.
                                this.setProperty(productDetailsAttributeTag, "attribute", "Inventory");

                                // startTag
                                switch (productDetailsAttributeTag.doStartTag())
                                {
                                    case Tag.SKIP_BODY:
                                        break;

                                    case Tag.EVAL_BODY_INCLUDE:
                                        int _jspx_after_productDetailsAttributeTag;
                                        do
                                        {
                                            _jspx_after_productDetailsAttributeTag = productDetailsAttributeTag.doAfterBody();
                                            if (_jspx_after_productDetailsAttributeTag != Tag.SKIP_BODY
                                                    && _jspx_after_productDetailsAttributeTag != IterationTag.EVAL_BODY_AGAIN)
                                                throw new JspException("Illegal action returned from doAfterBody() method.");
                                        } while (_jspx_after_productDetailsAttributeTag == IterationTag.EVAL_BODY_AGAIN);
                                        break;

                                    default:
                                        throw new JspException("Illegal action returned from doStartTag() method.");
                                }

                                int _jspx_eval_productDetailsAttributeTag_intres = productDetailsAttributeTag.doEndTag();
                                if (_jspx_eval_productDetailsAttributeTag_intres == Tag.SKIP_PAGE)
                                    return;
                                if (_jspx_eval_productDetailsAttributeTag_intres != Tag.EVAL_PAGE)
                                    throw new JspException("Illegal action returned from doEndTag() method.");
                                productDetailsAttributeTag.release();
                            }

                            // The href is left open inside its quote; the ItemId tag's output
                            // below becomes the itemId query value, so a tag writing 42 yields
                            // cart?action=purchaseItem&itemId=42. Nothing here encodes that
                            // output.
                            out.write("\n                        </td>\n                        <td>\n                                <a href =\"cart?action=purchaseItem&itemId=");

                            {
                                // Create tag <attribute>
                                //________________________________________________________
                                ProductDetailsAttributeTag productDetailsAttributeTag = new ProductDetailsAttributeTag();
                                productDetailsAttributeTag.setPageContext(pageContext);
                                productDetailsAttributeTag.setParent(productDetailsTag);

                                // Whatever this tag writes goes directly into the link URL,
                                // between the text above and the closing quote written after it.
                                this.setProperty(productDetailsAttributeTag, "attribute", "ItemId");

                                // startTag
                                switch (productDetailsAttributeTag.doStartTag())
                                {
                                    case Tag.SKIP_BODY:
                                        break;

                                    case Tag.EVAL_BODY_INCLUDE:
                                        int _jspx_after_productDetailsAttributeTag;
                                        do
                                        {
                                            _jspx_after_productDetailsAttributeTag = productDetailsAttributeTag.doAfterBody();
                                            if (_jspx_after_productDetailsAttributeTag != Tag.SKIP_BODY
                                                    && _jspx_after_productDetailsAttributeTag != IterationTag.EVAL_BODY_AGAIN)
                                                throw new JspException("Illegal action returned from doAfterBody() method.");
                                        } while (_jspx_after_productDetailsAttributeTag == IterationTag.EVAL_BODY_AGAIN);
                                        break;

                                    default:
                                        throw new JspException("Illegal action returned from doStartTag() method.");
                                }

                                int _jspx_eval_productDetailsAttributeTag_intres = productDetailsAttributeTag.doEndTag();
                                if (_jspx_eval_productDetailsAttributeTag_intres == Tag.SKIP_PAGE)
                                    return;
                                if (_jspx_eval_productDetailsAttributeTag_intres != Tag.EVAL_PAGE)
                                    throw new JspException("Illegal action returned from doEndTag() method.");
                                productDetailsAttributeTag.release();
                            }

                            // Closes the href quote, adds the cart image button, ends the first
                            // row and opens a full-width row for the description.
                            out.write("\"><img src=\"../images/button_cart-add.gif\" border=\"0\" alt=\"Add Item to Your Shopping Cart\"></a>\n                        </td>\n                </tr>\n                <tr>\n                        <td colspan=\"3\">\n                                ");

                            {
                                // Create tag <attribute>
                                //________________________________________________________
                                ProductDetailsAttributeTag productDetailsAttributeTag = new ProductDetailsAttributeTag();
                                productDetailsAttributeTag.setPageContext(pageContext);
                                productDetailsAttributeTag.setParent(productDetailsTag);

                                // The description tag fills the single cell spanning all three
                                // columns.
                                this.setProperty(productDetailsAttributeTag, "attribute", "ProdDesc");

                                // startTag
                                switch (productDetailsAttributeTag.doStartTag())
                                {
                                    case Tag.SKIP_BODY:
                                        break;

                                    case Tag.EVAL_BODY_INCLUDE:
                                        int _jspx_after_productDetailsAttributeTag;
                                        do
                                        {
                                            _jspx_after_productDetailsAttributeTag = productDetailsAttributeTag.doAfterBody();
                                            if (_jspx_after_productDetailsAttributeTag != Tag.SKIP_BODY
                                                    && _jspx_after_productDetailsAttributeTag != IterationTag.EVAL_BODY_AGAIN)
                                                throw new JspException("Illegal action returned from doAfterBody() method.");
                                        } while (_jspx_after_productDetailsAttributeTag == IterationTag.EVAL_BODY_AGAIN);
                                        break;

                                    default:
                                        throw new JspException("Illegal action returned from doStartTag() method.");
                                }

                                int _jspx_eval_productDetailsAttributeTag_intres = productDetailsAttributeTag.doEndTag();
                                if (_jspx_eval_productDetailsAttributeTag_intres == Tag.SKIP_PAGE)
                                    return;
                                if (_jspx_eval_productDetailsAttributeTag_intres != Tag.EVAL_PAGE)
                                    throw new JspException("Illegal action returned from doEndTag() method.");
                                productDetailsAttributeTag.release();
                            }

                            // This is the last write inside the body, so each pass of the body
                            // loop emits a whole, closed table.
                            out.write("\n                        </td>\n                </tr>\n        </table>\n");
                        }
                        catch (Throwable t)
                        {
                            // Restore the enclosing writer before the error is handled
                            if (pushBody)
                                pageContext.popBody();
                            // After restoring the enclosing writer when a body was pushed, the
                            // throwable goes unchanged to the outer catch, which hands it to the
                            // page context.
                            throw t;
                        }

                        // Called after every body pass, including the first; only SKIP_BODY ends
                        // the loop normally and EVAL_BODY_AGAIN repeats it.
                        _jspx_after_productDetailsTag = productDetailsTag.doAfterBody();
                        if (_jspx_after_productDetailsTag != Tag.SKIP_BODY
                                && _jspx_after_productDetailsTag != IterationTag.EVAL_BODY_AGAIN)
                            throw new JspException("Illegal action returned from doAfterBody() method.");
                    } while (_jspx_after_productDetailsTag == IterationTag.EVAL_BODY_AGAIN);

                    // Popping on the normal path restores out to the page writer, so the final
                    // newlines after doEndTag go to the page rather than into the tag's buffer.
                    if (pushBody)
                        out = pageContext.popBody();
                    // Ends the body case; the include and buffered modes share it and differ only
                    // by the push and pop.
                    break;
                }

                // Reached for any start code other than the three handled above.
                default:
                    throw new JspException("Illegal action returned from doStartTag() method.");
            }

            // Runs after the body is skipped or finished; in buffered mode the tag sees its
            // complete BodyContent here.
            int _jspx_eval_productDetailsTag_intres = productDetailsTag.doEndTag();
            if (_jspx_eval_productDetailsTag_intres == Tag.SKIP_PAGE)
                return;
            if (_jspx_eval_productDetailsTag_intres != Tag.EVAL_PAGE)
                throw new JspException("Illegal action returned from doEndTag() method.");
            // The outer tag is released only after a successful EVAL_PAGE, just before the closing
            // newlines.
            productDetailsTag.release();
            out.write("\n\n");
        }
        catch (Throwable t)
        {
            // Every throwable from the page, including the JspExceptions raised for bad tag codes,
            // ends up here; the page context decides how to report it, and no error page URL was
            // supplied when it was created.
            pageContext.handlePageException(t);
        }
        finally
        {
            // This runs on every exit, including the early returns on SKIP_PAGE and after errors.
            // The flush must come before releasePageContext, because release gives up the writer.
            // A body that such an exit left pushed is popped first, so the page writer is flushed.
            while (pageContext.getOut() instanceof BodyContent)
                pageContext.popBody();
            pageContext.getOut().flush();
            _jspxFactory.releasePageContext(pageContext);
        }
    }

	/**
	 * Combines the runtime class name with the servlet info, e.g.
	 * JspPage_productdetails_jsp_Impl[info=javax.servlet.jsp.JspPage implementation for
	 * '/productdetails.jsp'].
	 */
	public String toString() {
		return this.getClass().getName() + "[info=" + this.getServletInfo() + "]";
	}
}
