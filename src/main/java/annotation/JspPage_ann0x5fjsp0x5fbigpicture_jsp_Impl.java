/*
 * Responds with a constant HTML page describing the presentation tier's role: receiving HTTP
 * requests, reaching backends through a bean component, and using accessor beans and custom tags.
 * The request's page context supplies the writer that _jspService fills, and the finally block
 * flushes and returns it. Apart from the context path in the banner image link, the output is the
 * same on every request.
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

public class JspPage_ann0x5fjsp0x5fbigpicture_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_jsp_bigpicture.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// Obtained from the default factory; the arguments ask for a session, no error page, an
		// 8192-character buffer and auto-flush.
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
		pageContext.getSession();
		pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		pageContext.getServletConfig();
		pageContext.getPage();

		try {
			// Precedes all writes, so the ISO-8859-1 content type is in place before any buffered
			// text could be committed.
			response.setContentType("text/html;charset=ISO-8859-1");
			out.write(
				"<html>\n" +
				"<body bgcolor=\"white\">\n" +
				"<table width=\"100%\" height=\"66\" cellspacing=\"0\" border=\"0\" ");
			out.write(" background=\"");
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
				"          <font size=\"+2\">\n" +
				"            <b>Presentation with JavaServer Pages</b>\n" +
				"          </font>\n" +
				"          <ul>\n" +
				"            <li><font size=\"+1\">Serves as the presentation tier for a\n" +
				"              multi-tier J2EE application</font></li>\n" +
				"            <li><font size=\"+1\">Interacts with backend resources via\n" +
				"              an EJB component</font></li>\n" +
				"            <li><font size=\"+1\">Receives client requests over\n" +
				"              HTTP</font></li>\n" +
				"            <li><font size=\"+1\">Interacts with other servlets and JSPs\n" +
				"              within the presentation tier</font></li>\n" +
				"            <li><font size=\"+1\">Uses accessor JavaBeans to encapsulate\n" +
				"              the details of access to the next tier</font></li>\n" +
				"            <li><font size=\"+1\">Uses custom tags for encapsulating\n" +
				"              involved presentation logic</font></li>\n" +
				"          </ul>\n" +
				"          <br>\n" +
				"        </td>\n" +
				"      </tr>\n" +
				"    </table>\n" +
				"  </body>\n" +
				"</html>\n");
			} catch (Throwable t) {
				// Any Throwable from the writes goes to the page context's exception handling; the
				// finally block runs either way.
				pageContext.handlePageException(t);
			} finally {
			pageContext.getOut().flush();
			// Hands the context back to the factory only once its output is flushed.
			_jspxFactory.releasePageContext(pageContext);
        }
	}

	/**
	 * Combines getClass().getName() with getServletInfo(), giving "<class name>[info=<servlet
	 * info>]".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(	this.getClass().getName());	sb.append( "[info=" ).append( getServletInfo() ).append( "]" );

		return sb.toString();
	}
}
