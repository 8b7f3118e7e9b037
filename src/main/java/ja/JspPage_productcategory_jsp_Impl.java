/*
 * Renders an HTML page for one category as Shift_JIS by driving a tree of custom tags through the
 * JSP tag life cycle. _jspService gets a PageContext from the default JspFactory and sets up an
 * outer list tag from the category_id request parameter. It then writes that tag's body: a
 * heading, a table whose rows come from an items tag that repeats per pass, and Prev/More forms.
 * Each tag is created, given its parent and page context, started, looped while doAfterBody asks
 * for another pass, ended and released; the three static check methods reject any return code
 * outside the allowed set. Request text goes through escapeHtml before it reaches the markup, and
 * the finally block unwinds pushed bodies, flushes and releases the context.
 */
package ja;

import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>JSP page implementation for <code>/ja/productcategory.jsp</code>.</p>
 *
 */
public class JspPage_productcategory_jsp_Impl extends AbstractJspPage {

    /**
     * @see javax.servlet.jsp.JspPage#getServletInfo()
     */
    public java.lang.String getServletInfo() {
        // The same fixed text is embedded in toString's output.
        return "javax.servlet.jsp.JspPage implementation for '/ja/productcategory.jsp'";
    }

    /**
     * @see com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage#_jspService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, java.io.IOException {
        javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Arguments are: no error page URL, a session is needed, an 8192-byte output buffer, and
        // auto-flush on.
        javax.servlet.jsp.PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);

        pageContext.getSession();
        pageContext.getServletContext();
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        pageContext.getServletConfig();
        pageContext.getPage();

        try {
            // Set before anything is written, so the charset applies to all of the page text
            // below.
            response.setContentType("text/html;charset=Shift_JIS");


            out.write("\n\n");
            out.write("\n");
            out.write("\n");
            out.write("\n\n");
            // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag
            com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag tag0Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag();
            tag0Ext.setParent(null);
            tag0Ext.setPageContext(pageContext);
            // The category comes straight from the request, so the list tag sees whatever
            // category_id the client sent.
            setProperty(tag0Ext,
                        "category",
                        request.getParameter("category_id"));
            setProperty(tag0Ext,
                        "numItems",
                        "4");
            // false means a buffered body is not allowed, so EVAL_BODY_BUFFERED from this tag
            // becomes a JspException.
            int _jspx_eval0 = checkStart(tag0Ext.doStartTag(), false);
            if (_jspx_eval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Runs once when the start tag does not skip its body, then again each time
                // doAfterBody returns EVAL_BODY_AGAIN, writing the heading and a full table on
                // every pass.
                do {
                    out.write("\n\n    <p>\n      <font size=\"5\" color=\"green\">");
                    // Escaped because the parameter is client text placed in element content; for
                    // example, <b> is written as &lt;b&gt;.
                    out.print(escapeHtml(request.getParameter("category_id")));
                    // Opens the table and writes its two header cells before any item rows.
                    out.write("</font>\n    <p>\n      \n    <table border=\"0\" bgcolor=\"#336666\">\n      <tr background=\"../images/bkg-topbar.gif\">\n	<th><font color=\"white\" size=\"3\">\u5546\u54c1\u30b3\u30fc\u30c9</font></th>\n	<th><font color=\"white\" size=\"3\">\u5546\u54c1\u540d</font></th>\n      </tr>\n\n      ");
                    // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag
                    com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag tag1Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag();
                    // The parent is the list tag, so getParent on the items tag returns it.
                    tag1Ext.setParent(tag0Ext);
                    tag1Ext.setPageContext(pageContext);
                    // true is passed only here, so this is the only tag allowed to ask for a
                    // buffered body.
                    int _jspx_eval1 = checkStart(tag1Ext.doStartTag(), true);
                    if (_jspx_eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            // pushBody makes a new BodyContent the page context's current writer,
                            // and out is reassigned so the row text below goes into that buffer,
                            // not the page.
                            out = pageContext.pushBody();
                            tag1Ext.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            tag1Ext.doInitBody();
                        }
                        // One pass per row: the row markup is written, then doAfterBody decides
                        // whether to repeat.
                        do {
                            try {
                                out.write("\n\n      <tr bgcolor=\"#eeebcc\">\n	<td>");
                                // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag
                                com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag tag2Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag();
                                // Each attribute tag is parented to the items tag, so getParent on
                                // it returns the items tag.
                                tag2Ext.setParent(tag1Ext);
                                tag2Ext.setPageContext(pageContext);
                                setProperty(tag2Ext,
                                            "attribute",
                                            "id");
                                // The attribute tags' bodies are empty, so their loops write
                                // nothing; only what the tags produce appears.
                                int _jspx_eval2 = checkStart(tag2Ext.doStartTag(), false);
                                if (_jspx_eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    do {
                                    } while (checkAfterBody(tag2Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                }
                                int _jspx_eval3 = checkEnd(tag2Ext.doEndTag());
                                // SKIP_PAGE ends the request at once; release is then not called
                                // and the finally block does the cleanup.
                                if (_jspx_eval3 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                }
                                tag2Ext.release();
                                // Opens a link whose product_id value is filled by the next
                                // attribute tag.
                                out.write("</td>\n	<td>\n	  <a href=\"product?product_id=");
                                // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag
                                com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag tag3Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag();
                                tag3Ext.setParent(tag1Ext);
                                tag3Ext.setPageContext(pageContext);
                                // Uses the same id attribute again, this time inside the href.
                                setProperty(tag3Ext,
                                            "attribute",
                                            "id");
                                int _jspx_eval4 = checkStart(tag3Ext.doStartTag(), false);
                                if (_jspx_eval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    do {
                                    } while (checkAfterBody(tag3Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                }
                                int _jspx_eval5 = checkEnd(tag3Ext.doEndTag());
                                if (_jspx_eval5 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                }
                                tag3Ext.release();
                                out.write("\">\n	    ");
                                // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag
                                com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag tag4Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag();
                                tag4Ext.setParent(tag1Ext);
                                tag4Ext.setPageContext(pageContext);
                                // The name attribute becomes the visible link text.
                                setProperty(tag4Ext,
                                            "attribute",
                                            "name");
                                int _jspx_eval6 = checkStart(tag4Ext.doStartTag(), false);
                                if (_jspx_eval6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    do {
                                    } while (checkAfterBody(tag4Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                }
                                int _jspx_eval7 = checkEnd(tag4Ext.doEndTag());
                                if (_jspx_eval7 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                }
                                tag4Ext.release();
                                // Closes the link, cell and row; the next row starts on the
                                // following pass.
                                out.write("\n	  </a>\n	</td>\n      </tr>\n\n     ");
                            } catch (java.lang.Throwable _jspx_t) {
                                // Drop the buffered body before passing the failure on.
                                if (_jspx_eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    pageContext.popBody();
                                }
                                throw _jspx_t;
                            }
                        } while (checkAfterBody(tag1Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        // Popping returns the enclosing writer, so out points back at the outer
                        // writer for the text after the items table.
                        if (_jspx_eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                        }
                    }
                    // Runs even when the start tag skipped the body, so an empty list still gets
                    // doEndTag.
                    int _jspx_eval8 = checkEnd(tag1Ext.doEndTag());
                    if (_jspx_eval8 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    tag1Ext.release();
                    out.write("\n\n   <tr background=\"../images/bkg-topbar.gif\">\n      ");
                    // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag
                    com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag tag5Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag();
                    // Parented to the list tag, as a sibling of the items tag.
                    tag5Ext.setParent(tag0Ext);
                    tag5Ext.setPageContext(pageContext);
                    setProperty(tag5Ext,
                                "action",
                                "category");
                    int _jspx_eval9 = checkStart(tag5Ext.doStartTag(), false);
                    if (_jspx_eval9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            // The hidden field carries the current category so the submitted form
                            // stays on the same category.
                            out.write("\n         <td align=\"left\" colspan=\"2\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
                            // Escaping matters more here because the value sits in a double-quoted
                            // attribute; a"b is written as a&quot;b and cannot end the attribute
                            // early.
                            out.print(escapeHtml(request.getParameter("category_id")));
                            out.write("\">\n	  <input type=\"submit\" name=\"submit\" value=\"Prev\">\n         </td>\n        ");
                        } while (checkAfterBody(tag5Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    int _jspx_eval10 = checkEnd(tag5Ext.doEndTag());
                    if (_jspx_eval10 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    tag5Ext.release();
                    out.write("\n	");
                    // begin tag: com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag
                    com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag tag6Ext = new com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag();
                    // Parented to the list tag like the Prev form tag.
                    tag6Ext.setParent(tag0Ext);
                    tag6Ext.setPageContext(pageContext);
                    setProperty(tag6Ext,
                                "action",
                                "category");
                    int _jspx_eval11 = checkStart(tag6Ext.doStartTag(), false);
                    if (_jspx_eval11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n         <td align=\"right\" colspan=\"2\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
                            out.print(escapeHtml(request.getParameter("category_id")));
                            // The cell opened in this body is closed by the text written after the
                            // tag ends, so that closing text appears even if the body is skipped.
                            out.write("\">\n	  <input type=\"submit\" name=\"submit\" value=\"More\">\n        ");
                        } while (checkAfterBody(tag6Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    int _jspx_eval12 = checkEnd(tag6Ext.doEndTag());
                    if (_jspx_eval12 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    tag6Ext.release();
                    out.write("\n      </td>\n    </tr>\n   </table>\n \n\n");
                } while (checkAfterBody(tag0Ext.doAfterBody()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            // Ends the outer tag after all passes; its SKIP_PAGE also stops the request before the
            // final newline is written.
            int _jspx_eval13 = checkEnd(tag0Ext.doEndTag());
            if (_jspx_eval13 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            tag0Ext.release();
            out.write("\n");
        } catch (java.lang.Throwable _jspx_t) {
            // Any Throwable, including the JspExceptions from the check methods, goes to the page
            // context instead of propagating from here.
            pageContext.handlePageException(_jspx_t);
        } finally {
            // A body that an exception or a SKIP_PAGE return left pushed in the ItemsTag body is
            // popped first, so the page writer is flushed and not the body buffer.
            while (pageContext.getOut() instanceof javax.servlet.jsp.tagext.BodyContent)
                pageContext.popBody();
            // Flushes the buffered page output to the response before the context is handed back.
            pageContext.getOut().flush();
            // After this the page context belongs to the factory again, so nothing may use it.
            factory.releasePageContext(pageContext);
        }
    }

    // Accepts SKIP_BODY and EVAL_BODY_INCLUDE; body tags may also ask for a buffered body.
    private static int checkStart(int eval, boolean bodyTag) throws javax.servlet.jsp.JspException {
        // Any other value, such as EVAL_BODY_BUFFERED from a tag started with bodyTag false,
        // throws; the exception reaches handlePageException through the outer catch.
        if (eval == javax.servlet.jsp.tagext.Tag.SKIP_BODY
                || eval == javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE
                || (bodyTag && eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
            return eval;
        }
        throw new javax.servlet.jsp.JspException("Illegal action returned from doStartTag() method.");
    }

    /**
     * Only SKIP_BODY or EVAL_BODY_AGAIN is accepted; EVAL_BODY_AGAIN is what keeps every body loop
     * in _jspService repeating.
     */
    private static int checkAfterBody(int eval) throws javax.servlet.jsp.JspException {
        if (eval == javax.servlet.jsp.tagext.Tag.SKIP_BODY
                || eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            return eval;
        }
        throw new javax.servlet.jsp.JspException("Illegal action returned from doAfterBody() method.");
    }

    /**
     * Only SKIP_PAGE and EVAL_PAGE are accepted; callers return on SKIP_PAGE and continue on
     * EVAL_PAGE.
     */
    private static int checkEnd(int eval) throws javax.servlet.jsp.JspException {
        if (eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE
                || eval == javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
            return eval;
        }
        throw new javax.servlet.jsp.JspException("Illegal action returned from doEndTag() method.");
    }

    // Escapes request data before it is written into the HTML; null is passed through.
    private static java.lang.String escapeHtml(java.lang.String s) {
        // A missing parameter gives null, which is passed on unchanged to out.print.
        if (s == null) {
            return null;
        }
        // The buffer starts at the input length and grows as entities are added. For example, a<b
        // becomes a&lt;b, which is 3 characters in and 6 out.
        java.lang.StringBuffer sb = new java.lang.StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                // Only these five characters are replaced; every other character, including
                // non-ASCII text, is copied unchanged.
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                // Escaping the apostrophe means the result also cannot end a single-quoted
                // attribute; O'Neil becomes O&#39;Neil.
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * @see java.lang.Object#toString()
     */
    public java.lang.String toString() {
        // Yields the class name followed by [info=…] holding the getServletInfo text.
        return getClass().getName() + "[info=" + getServletInfo() + "]";
    }

}
