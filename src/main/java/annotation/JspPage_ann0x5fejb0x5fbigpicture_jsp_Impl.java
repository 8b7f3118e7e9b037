/*
 * Renders a static HTML page summarising how enterprise beans carry application logic, from JNDI
 * lookups to container-managed transactions. _jspService drives the whole response: it acquires a
 * page context, sets the content type, writes a banner and an eight-item list through the
 * context's writer, and on every exit flushes and releases the context. The background image URL
 * takes the request's context path; everything else is constant text. Nothing is stored between
 * calls.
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

public class JspPage_ann0x5fejb0x5fbigpicture_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_ejb_bigpicture.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// Requests a session-aware context with no error page, an 8192-character buffer and
		// auto-flush.
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
		pageContext.getSession();
		pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		pageContext.getServletConfig();
		pageContext.getPage();

		try {
			// Comes first so the type and ISO-8859-1 charset are fixed before any text is written.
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
				"            <b>Application Logic with Enterprise JavaBeans</b>\n" +
				"          </font>\n" +
				"          <ul>\n" +
				"            <li><font size=\"+1\">Components - <i>reusable</i> pre-developed\n" +
				"              pieces of application code</font></li>\n" +
				"            <li><font size=\"+1\">Reside in a container-managed middle-tier</font></li>\n" +
				"            <li><font size=\"+1\">Advertise service through JNDI mechanisms</font></li>\n" +
				"            <li><font size=\"+1\">Handle requests from the presentation\n" +
				"              tier</font></li>\n" +
				"            <li><font size=\"+1\">Entity and session beans abstract\n" +
				"              database and user-dialog concepts</font></li>\n" +
				"            <li><font size=\"+1\">Data access beans encapsulate database\n" +
				"              access</font></li>\n" +
				"            <li><font size=\"+1\">Use JDBC and connectors for accessing EIS\n" +
				"              resources</font></li>\n" +
				"            <li><font size=\"+1\">Container managed life-cycle,\n" +
				"              transactions, synchronization, invocation</font></li>\n" +
				"          </ul>\n" +
				"          <br>\n" +
				"        </td>\n" +
				"      </tr>\n" +
				"    </table>\n" +
				"  </body>\n" +
				"</html>\n");
			} catch (Throwable t) {
				// Hands any Throwable, checked or not, to the page context rather than letting it
				// leave the method as is.
				pageContext.handlePageException(t);
			} finally {
			pageContext.getOut().flush();
			// Release is last; after it the context and its writer belong to the factory again.
			_jspxFactory.releasePageContext(pageContext);
        }
	}

	/**
	 * For example:
	 * "annotation.JspPage_ann0x5fejb0x5fbigpicture_jsp_Impl[info=javax.servlet.jsp.JspPage
	 * implementation for '/annotation/ann_ejb_bigpicture.jsp']".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(	this.getClass().getName());	sb.append( "[info=" ).append( getServletInfo() ).append( "]" );

		return sb.toString();
	}
}
