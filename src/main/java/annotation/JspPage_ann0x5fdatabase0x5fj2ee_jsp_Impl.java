/*
 * Writes a static HTML overview of enterprise beans in an order processing example, covering data
 * access beans, container-managed transactions, JNDI lookups and mail notification. A request
 * flows from the factory-supplied page context, through its JspWriter, to the response, and the
 * finally block hands the context back. The class holds no state, and getServletInfo supplies the
 * text that toString reports.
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

public class JspPage_ann0x5fdatabase0x5fj2ee_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_database_j2ee.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
		pageContext.getSession();
		pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		pageContext.getServletConfig();
		pageContext.getPage();

		try {
			// Set ahead of any body output, which the 8192-character buffer holds back, so the
			// content type and ISO-8859-1 charset still reach the response header.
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
				"          <font size=\"+1\">\n" +
				"            <b>Enterprise JavaBeans - A Glimpse</b>\n" +
				"          An order processing example from the pet store application\n" +
				"          illustrating the use of enterprise beans.  The inventory and\n" +
				"          order databases are updated according to application level\n" +
				"          rules.\n" +
				"          </font>\n" +
				"          <ul>\n" +
				"            <li><font size=\"+1\">Handling database access through Data\n" +
				"              Access beans</font></li>\n" +
				"            <li><font size=\"+1\">Container managed transactions\n" +
				"              coordinate updates to the inventory and order\n" +
				"              databases</font></li>\n" +
				"            <li><font size=\"+1\">Accessing other components through JNDI</font></li>\n" +
				"            <li><font size=\"+1\">Use of JavaMail for asynchronous notification</font></li>\n" +
				"          </ul>\n" +
				"          <br>\n" +
				"        </td>\n" +
				"      </tr>\n" +
				"    </table>\n" +
				"  </body>\n" +
				"</html>\n");
			} catch (Throwable t) {
				// Every Throwable raised while writing, Errors included, is routed to the page
				// context's exception handling instead of propagating unchanged.
				pageContext.handlePageException(t);
			} finally {
			pageContext.getOut().flush();
			// Returns the page context to the factory; it comes after the flush, since the
			// context's writer is not to be used after this.
			_jspxFactory.releasePageContext(pageContext);
        }
	}

	/**
	 * Builds the class name plus the info string in brackets, e.g.
	 * "...Impl[info=javax.servlet.jsp.JspPage implementation for
	 * '/annotation/ann_database_j2ee.jsp']".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(	this.getClass().getName());	sb.append( "[info=" ).append( getServletInfo() ).append( "]" );

		return sb.toString();
	}
}
