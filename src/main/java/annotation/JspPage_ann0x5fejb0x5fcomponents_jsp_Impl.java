/*
 * Outputs a fixed HTML page with a two-column table naming ten sample bean components and their
 * kinds: four entity beans, two stateful session beans and four stateless session beans. The
 * single request path runs through _jspService, which writes via the page context's buffered
 * writer and releases the context in finally. Only the banner image URL depends on the request,
 * through its context path.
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

public class JspPage_ann0x5fejb0x5fcomponents_jsp_Impl extends AbstractJspPage {

	public java.lang.String getServletInfo() {
		return "javax.servlet.jsp.JspPage implementation for '/annotation/ann_ejb_components.jsp'";
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// Arguments, in order: this servlet, the request and response, no error page URL, session
		// use on, an 8192-character buffer, and auto-flush on.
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
			// The context path, e.g. "/app", is printed between the opening quote and
			// "/images/bkg-topbar.gif" to form the background attribute.
			out.print(request.getContextPath());
			out.write("/images/bkg-topbar.gif\">\n" +
				"  <tr>\n" +
				"      <td>\n" +
				"       <font size=\"5\" color=\"white\">Behind the Scenes</font>\n" +
				"      </td>\n" +
				"  </tr>\n" +
				"</table>\n");



			// Each table row pairs a component name with its bean kind; the closing body and html
			// tags end the document opened in the first write.
			out.write(
				"\n" +
				"\n" +
				"<font size=+4></font>&nbsp;\n" +
				"<br><font size=\"+2\">Enterprise JavaBeans - Simplifies access to business resources</font>\n" +
				"\n" +
				"<font size=+1>\n" +
				"<p>Sample application EJB components\n" +
				"<br>&nbsp;\n" +
				"<table BORDER COLS=2 WIDTH=\"100%\" NOSAVE >\n" +
				"<tr> <td>Account</td>                  <td>Entity Bean</td></tr>\n" +
				"<tr> <td>Inventory</td>                <td>Entity Bean</td></tr>\n" +
				"<tr> <td>Order</td>                    <td>Entity Bean</td></tr>\n" +
				"<tr> <td>ProfileMgr</td>               <td>Entity Bean</td></tr>\n" +
				"<tr> <td>ShoppingCart</td>             <td>Stateful Session Bean</td></tr>\n" +
				"<tr> <td>ShoppingClientController</td> <td>Stateful Session Bean</td></tr>\n" +
				"<tr> <td>AdminClientController</td>    <td>Stateless Session Bean</td></tr>\n" +
				"<tr> <td>Catalog</td>                  <td>Stateless Session Bean</td></tr>\n" +
				"<tr> <td>Customer</td>                 <td>Stateless Session Bean</td></tr>\n" +
				"<tr> <td>Mailer</td>                   <td>Stateless Session Bean</td></tr>\n" +
				"</table>\n" +
				"\n" +
				"</body>\n" +
				"</html>\n");
			} catch (Throwable t) {
				pageContext.handlePageException(t);
			} finally {
			// Flushing in finally sends buffered text even when writing failed, and it must happen
			// while the context is still held.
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
