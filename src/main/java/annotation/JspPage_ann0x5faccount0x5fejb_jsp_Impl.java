/*
 * Answers every request with one fixed HTML page about an account entity bean. _jspService takes a
 * page context from the default JSP factory, writes a banner table and a bulleted list through
 * that context's buffered writer, then flushes and releases the context. The context path in the
 * banner's image URL is the only part taken from the request. No fields are kept, so requests
 * share no state.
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

public class JspPage_ann0x5faccount0x5fejb_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_account_ejb.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// No error page URL, session participation on, an 8192-character buffer, and auto-flush
		// when the buffer fills.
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
			// Prefixes the image link with the application's context path, so a context path of
			// "/app" yields "/app/images/bkg-topbar.gif".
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
				"            <b>The EStore Account Component</b><br>\n" +
				"          </font>\n" +
				"          <ul>\n" +
				"            <li><font size=\"+1\">Entity bean representing a single User\n" +
				"              Account in the Application</font></li>\n" +
				"            <li><font size=\"+1\">Provides <i>application logic</i> for\n" +
				"              updating and validating a user account</font></li>\n" +
				"            <li><font size=\"+1\">Uses Data Access Beans to hide JDBC details</font></li>\n" +
				"          </ul>\n" +
				"          <br>\n" +
				"        </td>\n" +
				"      </tr>\n" +
				"    </table>\n" +
				"  </body>\n" +
				"</html>\n");
			} catch (Throwable t) {
				pageContext.handlePageException(t);
			} finally {
			// Runs in finally so buffered output is sent on success and failure alike. It comes
			// before the release because the context is not to be used once it is returned to the
			// factory.
			pageContext.getOut().flush();
			_jspxFactory.releasePageContext(pageContext);
        }
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(	this.getClass().getName());	sb.append( "[info=" ).append( getServletInfo() ).append( "]" );

		return sb.toString();
	}
}
