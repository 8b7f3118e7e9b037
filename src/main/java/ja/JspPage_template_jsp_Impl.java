/*
 * Builds an HTML page by alternating fixed markup with seven InsertTag calls that differ only in
 * their "parameter" value (Annotation, HtmlTitle, HtmlBanner, HtmlTopIndex, HtmlBody,
 * HtmlPetFooter, HtmlFooter), so the tags supply the page's variable pieces. _jspService gets a
 * PageContext from the default JspFactory and writes through its JspWriter. It takes each tag in
 * order through setPageContext, setParent, the property set, doStartTag, the doAfterBody loop,
 * doEndTag and release. Any Throwable goes to handlePageException, and the finally block always
 * flushes and releases the page context, even when a tag ends the page early with SKIP_PAGE.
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class JspPage_template_jsp_Impl extends AbstractJspPage
{
  /**
   * Returns a fixed description naming the page path; toString embeds the same text.
   */
  public String getServletInfo()
  {
    return "javax.servlet.jsp.JspPage implementation for '/ja/template.jsp'";
  }

  /**
   * Serves one request: the page context acquired here is owned by this call and is handed back to
   * the factory in the finally block whatever path the method takes.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
       throws ServletException, IOException
{
//initializePageContext
      PageContext pageContext = JspFactory.getDefaultFactory().
           getPageContext(this, request, response,
                         null, true, 8192, true);
      // The context was requested with no error page URL, with a session, with an 8192-character
      // buffer and with autoflush on, so output reaches the client once the buffer fills rather
      // than failing with an overflow.
      pageContext.getSession();
      pageContext.getServletContext();
      JspWriter out = pageContext.getOut();
      pageContext.getServletConfig();
      pageContext.getPage();
//end initializePageContext

	try {
        // Set before the first write, while nothing has been committed, so the header and the
        // Shift_JIS encoding apply to everything written after it.
        response.setContentType("text/html;charset=Shift_JIS");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        // Opens a script that points the 'annotation' frame at a URL; the Annotation tag's output
        // lands inside the single-quoted string closed at the next write, so that output must not
        // contain a single quote or a line break.
        out.write("\n\n    <script language=\"JavaScript\">\n    if (parent.frames['annotation'])\n        parent.frames['annotation'].location = '");

        // Each insert tag has an empty body: EVAL_BODY_INCLUDE only repeats doAfterBody while it returns EVAL_BODY_AGAIN
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_0 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_0.setPageContext(pageContext);
        // Null parent because every tag on this page is top level, not nested inside another tag.
        _jspx_th_bpwp_insert_0.setParent(null);
        // Sets the tag's "parameter" property through the inherited setProperty; this value is the
        // only thing that differs between the seven tag blocks.
        setProperty(_jspx_th_bpwp_insert_0,"parameter","Annotation");
        // The result picks the path: SKIP_BODY goes straight to doEndTag, EVAL_BODY_INCLUDE runs
        // the doAfterBody loop, and anything else, such as EVAL_BODY_BUFFERED, throws at the else
        // branch.
        int _jspx_eval_bpwp_insert_0 = _jspx_th_bpwp_insert_0.doStartTag();
        if (_jspx_eval_bpwp_insert_0 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_0;
          do {
            _jspx_after_bpwp_insert_0 = _jspx_th_bpwp_insert_0.doAfterBody();
            // Only SKIP_BODY or EVAL_BODY_AGAIN are accepted; any other value throws, and the catch
            // below hands it to handlePageException.
            if (_jspx_after_bpwp_insert_0 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_0 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_0 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_0 != Tag.SKIP_BODY) {
          // Reached for any doStartTag result other than SKIP_BODY or EVAL_BODY_INCLUDE.
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        // doEndTag may return only EVAL_PAGE or SKIP_PAGE; the two checks below handle each, and
        // any third value throws.
        int _jspx_end_bpwp_insert_0 = _jspx_th_bpwp_insert_0.doEndTag();
        if (_jspx_end_bpwp_insert_0 == Tag.SKIP_PAGE) {
          // Ends the page at once: the remaining markup and tags are not written, but the finally
          // block still flushes what was buffered, so the client gets a partial page.
          return;
        }
        if (_jspx_end_bpwp_insert_0 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        // Reached only when the tag finished normally; an exception or SKIP_PAGE leaves this tag
        // without a release call.
        _jspx_th_bpwp_insert_0.release();

        // Closes the JavaScript string and script, then opens the title element that the next tag
        // fills.
        out.write("';\n    </script>\n\n<html>\n  <head>\n    <title>\n      ");

        // Same tag sequence as above, writing the HtmlTitle piece inside the title element.
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_1 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_1.setPageContext(pageContext);
        _jspx_th_bpwp_insert_1.setParent(null);
        setProperty(_jspx_th_bpwp_insert_1,"parameter","HtmlTitle");
        int _jspx_eval_bpwp_insert_1 = _jspx_th_bpwp_insert_1.doStartTag();
        if (_jspx_eval_bpwp_insert_1 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_1;
          do {
            _jspx_after_bpwp_insert_1 = _jspx_th_bpwp_insert_1.doAfterBody();
            if (_jspx_after_bpwp_insert_1 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_1 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_1 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_1 != Tag.SKIP_BODY) {
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        int _jspx_end_bpwp_insert_1 = _jspx_th_bpwp_insert_1.doEndTag();
        if (_jspx_end_bpwp_insert_1 == Tag.SKIP_PAGE) {
          return;
        }
        if (_jspx_end_bpwp_insert_1 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        _jspx_th_bpwp_insert_1.release();

        out.write("\n    </title>\n  </head>\n\n  <body bgcolor=\"white\">\n    ");

        // Same sequence for HtmlBanner, the first output inside the body.
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_2 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_2.setPageContext(pageContext);
        _jspx_th_bpwp_insert_2.setParent(null);
        setProperty(_jspx_th_bpwp_insert_2,"parameter","HtmlBanner");
        int _jspx_eval_bpwp_insert_2 = _jspx_th_bpwp_insert_2.doStartTag();
        if (_jspx_eval_bpwp_insert_2 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_2;
          do {
            _jspx_after_bpwp_insert_2 = _jspx_th_bpwp_insert_2.doAfterBody();
            if (_jspx_after_bpwp_insert_2 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_2 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_2 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_2 != Tag.SKIP_BODY) {
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        int _jspx_end_bpwp_insert_2 = _jspx_th_bpwp_insert_2.doEndTag();
        if (_jspx_end_bpwp_insert_2 == Tag.SKIP_PAGE) {
          return;
        }
        if (_jspx_end_bpwp_insert_2 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        _jspx_th_bpwp_insert_2.release();

        out.write("\n    ");

        // Same sequence for HtmlTopIndex, written between the banner and the layout table.
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_3 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_3.setPageContext(pageContext);
        _jspx_th_bpwp_insert_3.setParent(null);
        setProperty(_jspx_th_bpwp_insert_3,"parameter","HtmlTopIndex");
        int _jspx_eval_bpwp_insert_3 = _jspx_th_bpwp_insert_3.doStartTag();
        if (_jspx_eval_bpwp_insert_3 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_3;
          do {
            _jspx_after_bpwp_insert_3 = _jspx_th_bpwp_insert_3.doAfterBody();
            if (_jspx_after_bpwp_insert_3 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_3 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_3 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_3 != Tag.SKIP_BODY) {
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        int _jspx_end_bpwp_insert_3 = _jspx_th_bpwp_insert_3.doEndTag();
        if (_jspx_end_bpwp_insert_3 == Tag.SKIP_PAGE) {
          return;
        }
        if (_jspx_end_bpwp_insert_3 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        _jspx_th_bpwp_insert_3.release();

        // Opens an 85%-high table whose top-aligned cell holds the main body piece.
        out.write("\n    <table height=\"85%\" width=\"100%\"  cellspacing=\"0\" border=\"0\">\n     <tr>\n     <td valign=\"top\">\n        ");

        // Same sequence for HtmlBody, inside the top-aligned cell.
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_4 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_4.setPageContext(pageContext);
        _jspx_th_bpwp_insert_4.setParent(null);
        setProperty(_jspx_th_bpwp_insert_4,"parameter","HtmlBody");
        int _jspx_eval_bpwp_insert_4 = _jspx_th_bpwp_insert_4.doStartTag();
        if (_jspx_eval_bpwp_insert_4 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_4;
          do {
            _jspx_after_bpwp_insert_4 = _jspx_th_bpwp_insert_4.doAfterBody();
            if (_jspx_after_bpwp_insert_4 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_4 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_4 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_4 != Tag.SKIP_BODY) {
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        int _jspx_end_bpwp_insert_4 = _jspx_th_bpwp_insert_4.doEndTag();
        if (_jspx_end_bpwp_insert_4 == Tag.SKIP_PAGE) {
          return;
        }
        if (_jspx_end_bpwp_insert_4 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        _jspx_th_bpwp_insert_4.release();

        out.write("\n       </td>\n     </tr>\n     <tr>\n      <td valign=\"bottom\">\n        ");

        // Same sequence for HtmlPetFooter, in the first bottom-aligned row.
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_5 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_5.setPageContext(pageContext);
        _jspx_th_bpwp_insert_5.setParent(null);
        setProperty(_jspx_th_bpwp_insert_5,"parameter","HtmlPetFooter");
        int _jspx_eval_bpwp_insert_5 = _jspx_th_bpwp_insert_5.doStartTag();
        if (_jspx_eval_bpwp_insert_5 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_5;
          do {
            _jspx_after_bpwp_insert_5 = _jspx_th_bpwp_insert_5.doAfterBody();
            if (_jspx_after_bpwp_insert_5 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_5 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_5 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_5 != Tag.SKIP_BODY) {
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        int _jspx_end_bpwp_insert_5 = _jspx_th_bpwp_insert_5.doEndTag();
        if (_jspx_end_bpwp_insert_5 == Tag.SKIP_PAGE) {
          return;
        }
        if (_jspx_end_bpwp_insert_5 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        _jspx_th_bpwp_insert_5.release();

        out.write("\n      </td>\n     </tr>\n     <tr>\n      <td valign=\"bottom\">\n        ");

        // Same sequence for HtmlFooter, in the last row.
        com.sun.j2ee.blueprints.petstore.taglib.InsertTag _jspx_th_bpwp_insert_6 = new com.sun.j2ee.blueprints.petstore.taglib.InsertTag();
        _jspx_th_bpwp_insert_6.setPageContext(pageContext);
        _jspx_th_bpwp_insert_6.setParent(null);
        setProperty(_jspx_th_bpwp_insert_6,"parameter","HtmlFooter");
        int _jspx_eval_bpwp_insert_6 = _jspx_th_bpwp_insert_6.doStartTag();
        if (_jspx_eval_bpwp_insert_6 == Tag.EVAL_BODY_INCLUDE) {
          int _jspx_after_bpwp_insert_6;
          do {
            _jspx_after_bpwp_insert_6 = _jspx_th_bpwp_insert_6.doAfterBody();
            if (_jspx_after_bpwp_insert_6 != Tag.SKIP_BODY && _jspx_after_bpwp_insert_6 != IterationTag.EVAL_BODY_AGAIN) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          } while (_jspx_after_bpwp_insert_6 == IterationTag.EVAL_BODY_AGAIN);
        } else if (_jspx_eval_bpwp_insert_6 != Tag.SKIP_BODY) {
          throw new JspException("Illegal action returned from doStartTag() method.");
        }
        int _jspx_end_bpwp_insert_6 = _jspx_th_bpwp_insert_6.doEndTag();
        if (_jspx_end_bpwp_insert_6 == Tag.SKIP_PAGE) {
          return;
        }
        if (_jspx_end_bpwp_insert_6 != Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        _jspx_th_bpwp_insert_6.release();

        // Closes the table, body and html elements; reached only if no tag returned SKIP_PAGE.
        out.write("\n      </td>\n     </tr>\n    </table>\n  </body>\n</html>\n");
	} catch (Throwable t) {
		// Catches everything, including the JspExceptions thrown for illegal tag results above,
		// and passes it to the page context to report.
		pageContext.handlePageException(t);
	} finally {
//releasePageContext
      	pageContext.getOut().flush();
      	// Comes after the flush so buffered output reaches the response before the context is
      	// returned to the factory for reuse.
      	JspFactory.getDefaultFactory().releasePageContext(pageContext);
//end releasePageContext
}}



  /**
   * For example this yields "ja.JspPage_template_jsp_Impl[info=javax.servlet.jsp.JspPage
   * implementation for '/ja/template.jsp']".
   */
  public String toString()
  {
    return new StringBuffer(this.getClass().getName()).append("[info=").append(getServletInfo()).append("]").toString();
  }
}
