/*
 * Delivers a static HTML page on content presentation, listing custom tag libraries, bean
 * components and file inclusions as ways to build templates. _jspService obtains a page context,
 * writes a banner and that list through its buffered writer, and flushes and releases the context
 * in finally. The context path in the banner image URL is the one request-dependent value.
 */
package annotation;

import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class JspPage_ann0x5fjsp0x5fcomponents0x5fj2ee_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_jsp_components_j2ee.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// Session-aware, no error page, an 8192-character buffer, and auto-flush.
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
		pageContext.getSession();
		pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		pageContext.getServletConfig();
		pageContext.getPage();

		try {
			response.setContentType("text/html;charset=ISO-8859-1");
			out.write(
				"<html>\n" +
				"<body bgcolor=\"white\">\n" +
				"<table width=\"100%\" height=\"66\" cellspacing=\"0\" border=\"0\" ");
			out.write(" background=\"");
			// With a context path such as "/app", the attribute becomes
			// background="/app/images/bkg-topbar.gif".
			out.print(request.getContextPath());
			out.write("/images/bkg-topbar.gif\">\n" +
				"  <tr>\n" +
				"      <td>\n" +
				"       <font size=\"5\" color=\"white\">Behind the Scenes</font>\n" +
				"      </td>\n" +
				"  </tr>\n" +
				"</table>\n");



			// The text ends with "</html>" and no trailing newline.
			out.write(
				"\n" +
				"    <table cols=1 border=0 cellpadding=0 cellspacing=0>\n" +
				"      <tr>\n" +
				"        <td>\n" +
				"          <font size=\"+2\">Content Presentation</font><br>\n" +
				"          <font size=\"+1\">Templates can be used to provide a\n" +
				"          common look and feel. Templates can be created using:\n" +
				"          </font>\n" +
				"          <ul>\n" +
				"            <li><font size=\"+1\">Custom tag libraries</font></li>\n" +
				"            <li><font size=\"+1\">JavaBean components</font></li>\n" +
				"            <li><font size=\"+1\">File inclusions</font></li>\n" +
				"          </ul>\n" +
				"          <br>\n" +
				"        </td>\n" +
				"      </tr>\n" +
				"    </table>\n" +
				"  </body>\n" +
				"</html>");
			} catch (Throwable t) {
				// Errors and exceptions alike are routed to the page context instead of escaping
				// directly.
				pageContext.handlePageException(t);
			} finally {
			// Flushed before release so buffered output reaches the client on both the normal and
			// the failing path.
			pageContext.getOut().flush();
			_jspxFactory.releasePageContext(pageContext);
        }
	}

	/**
	 * Returns the class name with the servlet info in brackets.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(	this.getClass().getName());	sb.append( "[info=" ).append( getServletInfo() ).append( "]" );

		return sb.toString();
	}
}
