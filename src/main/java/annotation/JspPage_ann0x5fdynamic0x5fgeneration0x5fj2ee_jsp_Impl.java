/*
 * Sends one fixed HTML page listing web-tier practices: dynamic content from servlets and pages,
 * presentation kept apart from data, custom tags and templates. Each call to _jspService obtains a
 * page context, writes a banner and the list through its buffered writer, and in finally flushes
 * and releases that context. Only the context path varies with the request.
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

public class JspPage_ann0x5fdynamic0x5fgeneration0x5fj2ee_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_dynamic_generation_j2ee.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// The 8192 sets the output buffer size in characters; with the final true, the buffer
		// flushes itself when full rather than failing.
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
			// Inserts the context path before "/images/bkg-topbar.gif", so the banner image
			// resolves under the deployed application rather than the server root.
			out.print(request.getContextPath());
			out.write("/images/bkg-topbar.gif\">\n" +
				"  <tr>\n" +
				"      <td>\n" +
				"       <font size=\"5\" color=\"white\">Behind the Scenes</font>\n" +
				"      </td>\n" +
				"  </tr>\n" +
				"</table>\n");



			out.write(
				"\n" +
				"    <table cols=1 border=0 cellpadding=0 cellspacing=0>\n" +
				"      <tr>\n" +
				"        <td>\n" +
				"          <font size=\"+2\">Web Tier</font>\n" +
				"                  <ul>\n" +
				"            <li><font size=\"+1\">Use JSP/Servlets to generate dynamic content</font></li>\n" +
				"            <li><font size=\"+1\">Separate presentation from data using JSP</font></li>\n" +
				"            <li><font size=\"+1\">Generate binary content and provide services using Servlets</font></li>\n" +
				"            <li><font size=\"+1\">Create tags to encapsulate presentation logic</font></li>\n" +
				"            <li><font size=\"+1\">Use templates for a common look and feel</font></li>\n" +
				"          </ul>\n" +
				"        </td>\n" +
				"      </tr>\n" +
				"    </table>\n" +
				"  </body>\n" +
				"</html>\n");
			} catch (Throwable t) {
				pageContext.handlePageException(t);
			} finally {
			// Flushes even after an exception, so whatever was buffered still reaches the client
			// before the context is released.
			pageContext.getOut().flush();
			_jspxFactory.releasePageContext(pageContext);
        }
	}

	/**
	 * Output has the form ClassName[info=...], with getServletInfo supplying the bracketed part.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(	this.getClass().getName());	sb.append( "[info=" ).append( getServletInfo() ).append( "]" );

		return sb.toString();
	}
}
