/*
 * Writes a fixed one-row navigation table of five category links (FISH, DOGS, REPTILES, CATS,
 * BIRDS), each an image with mouse-over handlers and the links separated by separator images.
 * _jspService uses the same page context lifecycle as the template page, getting the context from
 * the default JspFactory and flushing and releasing it in finally, but runs no tags, so its only
 * per-request data is the request's context path.
 */
package ja;

import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class JspPage_topindex_jsp_Impl extends AbstractJspPage
{
  public String getServletInfo()
  {
    return "javax.servlet.jsp.JspPage implementation for '/ja/topindex.jsp'";
  }

  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
       throws ServletException, IOException
{
//initializePageContext
      PageContext pageContext = JspFactory.getDefaultFactory().
           getPageContext(this, request, response,
                         null, true, 8192, true);
      pageContext.getSession();
      pageContext.getServletContext();
      JspWriter out = pageContext.getOut();
      pageContext.getServletConfig();
      pageContext.getPage();
//end initializePageContext

try {
        // Set before any write so the Shift_JIS encoding applies to the whole fragment.
        response.setContentType("text/html;charset=Shift_JIS");
        out.write("\n");
        // Link targets are relative ("category?category_id=FISH") and resolve against the current
        // page URL, while image sources are built from the context path; each onmouseover and
        // onmouseout passes the category name whose image is named "img_" plus that name.
        out.write("\n\n<table width=\"100%\" cellspacing=\"0\" border=\"0\" height=\"20\"\n  background=\"white\">\n  <tr>\n    <td align=\"center\">\n      <a href=\"category?category_id=FISH\" onmouseover=\"img_on('fish')\" onmouseout=\"img_off('fish')\"><img src=\"");
        // Prefixes every image path with the application's context path, e.g. "/shop" gives
        // "/shop/images/fish.gif", and an application at the root with an empty path gives
        // "/images/fish.gif".
        out.print(request.getContextPath());
        out.write("/images/fish.gif\" border=\"0\" name=\"img_fish\"></a>\n      <img src=\"");
        out.print(request.getContextPath());
        out.write("/images/separator.gif\" border=\"0\">\n      <a href=\"category?category_id=DOGS\" onmouseover=\"img_on('dogs')\" onmouseout=\"img_off('dogs')\"><img src=\"");
        out.print(request.getContextPath());
        out.write("/images/dogs.gif\" border=\"0\" name=\"img_dogs\"></a>\n      <img src=\"");
        out.print(request.getContextPath());
        out.write("/images/separator.gif\" border=\"0\">\n      <a href=\"category?category_id=REPTILES\" onmouseover=\"img_on('reptiles')\" onmouseout=\"img_off('reptiles')\"><img src=\"");
        out.print(request.getContextPath());
        out.write("/images/reptiles.gif\" border=\"0\" name=\"img_reptiles\"></a>\n      <img src=\"");
        out.print(request.getContextPath());
        out.write("/images/separator.gif\" border=\"0\">\n      <a href=\"category?category_id=CATS\" onmouseover=\"img_on('cats')\" onmouseout=\"img_off('cats')\"><img src=\"");
        out.print(request.getContextPath());
        out.write("/images/cats.gif\" border=\"0\" name=\"img_cats\"></a>\n      <img src=\"");
        out.print(request.getContextPath());
        out.write("/images/separator.gif\" border=\"0\">\n      <a href=\"category?category_id=BIRDS\" onmouseover=\"img_on('birds')\" onmouseout=\"img_off('birds')\"><img src=\"");
        out.print(request.getContextPath());
        out.write("/images/birds.gif\" border=\"0\" name=\"img_birds\"></a>\n    </td>\n  </tr>\n</table>\n");
	} catch (Throwable t) {
		// Any failure while writing goes to the page context to report instead of propagating
		// directly.
		pageContext.handlePageException(t);
	} finally {
//releasePageContext
      	pageContext.getOut().flush();
      	// Runs after the flush, so the buffered table is sent before the context is released.
      	JspFactory.getDefaultFactory().releasePageContext(pageContext);
//end releasePageContext
}}



  /**
   * Returns the class name with the servlet info in brackets, as for the template page.
   */
  public String toString()
  {
    return new StringBuffer(this.getClass().getName()).append("[info=").append(getServletInfo()).append("]").toString();
  }
}
