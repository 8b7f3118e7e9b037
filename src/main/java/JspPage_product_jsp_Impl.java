/*
 * Renders an HTML page listing the items of one product, chosen by the product_id request
 * parameter, as a table with links to item details and to adding an item to the cart. Each request
 * gets a page context with a session and an 8192-byte buffer, while one catalog bean is shared by
 * all requests in application scope. Custom tags run nested: a product item list tag wraps the
 * heading, an items tag whose row body repeats while the tag asks for it, attribute tags inside
 * each row, and previous/next form tags that carry product_id forward. Each tag goes through
 * start, body, end and release in that order, and any throwable is handed to the page context
 * before the finally block unwinds and releases the context.
 */
import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;
import com.sun.j2ee.blueprints.petstore.control.web.CatalogWebImpl;
import com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemListTag;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Product;

import java.beans.Beans;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Page class whose only request entry point is _jspService; getServletInfo and toString just
 * describe the page.
 */
public class JspPage_product_jsp_Impl extends AbstractJspPage {

public String getServletInfo(){
	return "javax.servlet.jsp.JspPage implementation for '/product.jsp'";
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
	// Arguments are: no error page URL, a session is required, a buffer of 8192 bytes, and
	// autoflush on. With no error page, handlePageException below leaves the error to the standard
	// servlet error handling.
	final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

	pageContext.getSession();

	final ServletContext application = pageContext.getServletContext();

	// Not final, because out is swapped for a BodyContent while the items tag buffers its body;
	// the finally block therefore asks the page context for the current writer instead of using
	// this variable.
	JspWriter out = pageContext.getOut();

	pageContext.getServletConfig();

	pageContext.getPage();

	// The inner try sends every failure to handlePageException. The outer try's finally cleans up
	// on every path, including the early returns taken when a tag answers SKIP_PAGE.
	try {
	try {

		// Set before any body text is written, so the response uses ISO-8859-1.
		response.setContentType("text/html;charset=ISO-8859-1");
		out.write("\n\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n\n");

		CatalogWebImpl catalog;
		// The lock on the servlet context makes the lookup and the creation one step for
		// concurrent requests to this page, so two first requests cannot each store their own
		// catalog.
		synchronized (application) {
			catalog = (CatalogWebImpl) pageContext.getAttribute("catalog", PageContext.APPLICATION_SCOPE);
			if (catalog == null) {
				try {
					// The bean is loaded by class name through this page's class loader. Any
					// failure is rewrapped as an InstantiationException that keeps only the
					// message, and the outer catch then hands it on.
					catalog = (CatalogWebImpl) Beans.instantiate(this.getClass().getClassLoader(), "com.sun.j2ee.blueprints.petstore.control.web.CatalogWebImpl");
				} catch (Throwable t) {
					throw new InstantiationException(t.getMessage());
				}
				// Stored only after a successful creation, so a failed attempt leaves the
				// attribute unset and the next request tries again.
				pageContext.setAttribute("catalog", catalog, PageContext.APPLICATION_SCOPE);
			}
		}

		out.write("\n\n\n<p>\n\n");
		// Looked up once, with the US locale, before the list tag runs; its name is printed as the
		// heading each time the list tag body runs.
		final Product product = catalog.getProduct(request.getParameter("product_id"), Locale.US);
		out.write("\n\n\n");

		// The list tag gets its text for an empty result, a page size given as the string "3", and
		// the raw product_id parameter. Its parent is null because it is the outermost tag.
		final ProductItemListTag productItemList = new ProductItemListTag();
		productItemList.setPageContext(pageContext);
		productItemList.setParent(null);
		setProperty(productItemList, "emptyList", "Unable to find requested Product");
		setProperty(productItemList, "numItems", "3");
		setProperty(productItemList, "productId", request.getParameter("product_id"));

		// SKIP_BODY jumps straight to doEndTag, and EVAL_BODY_INCLUDE writes the body directly to
		// out. Any other answer, including EVAL_BODY_TAG, is rejected, since no body buffer is set
		// up for this tag.
		switch (productItemList.doStartTag())
		{
		case Tag.SKIP_BODY : break;
		case Tag.EVAL_BODY_INCLUDE :
			productItemListBody:
			while (true) {
				out.write("\n    <font size=\"5\" color=\"green\">");
				out.print(product.getName());
				out.write("</font>\n    <p>\n    <table border=\"0\" bgcolor=\"#336666\">\n    <tr background=\"../images/bkg-topbar.gif\">\n        <th><font color=\"white\" size=\"3\">Item ID</font></th>\n        <th><font color=\"white\" size=\"3\">Item Name</font></th>\n        <th><font color=\"white\" size=\"3\">Item Price</font></th>\n    </tr>\n    ");

				final ItemsTag items = new ItemsTag();
				items.setPageContext(pageContext);
				items.setParent(productItemList);
				// The start result is kept because both accepted cases share one body loop, and
				// itemsBuffered then tells them apart.
				final int itemsStart = items.doStartTag();
				switch (itemsStart)
				{
				case Tag.SKIP_BODY : break;
				case Tag.EVAL_BODY_INCLUDE :
				case BodyTag.EVAL_BODY_TAG :
					// In the buffered case, pushBody points out at a BodyContent handed to the
					// tag, and doInitBody runs once before the first row.
					final boolean itemsBuffered = itemsStart == BodyTag.EVAL_BODY_TAG;
					if (itemsBuffered) {
						out = pageContext.pushBody();
						items.setBodyContent((BodyContent) out);
						items.doInitBody();
					}
					itemsBody:
					while (true) {
						// Only the row output is wrapped, so a failure while writing a row pops
						// the body pushed for this tag.
						try {
							out.write("\n      <tr bgcolor=\"#eeebcc\">\n        <td>");

							// Each attribute tag is a new instance for every row. Its parent is
							// the items tag, and only the attribute name differs from one tag to
							// the next. Its body loop writes nothing of its own.
							final ProductItemAttributeTag itemIdTag = new ProductItemAttributeTag();
							itemIdTag.setPageContext(pageContext);
							itemIdTag.setParent(items);
							setProperty(itemIdTag, "attribute", "id");
							switch (itemIdTag.doStartTag())
							{
							case Tag.SKIP_BODY : break;
							case Tag.EVAL_BODY_INCLUDE :
								itemIdBody:
								while (true) {
									switch (itemIdTag.doAfterBody())
									{
									case Tag.SKIP_BODY : break itemIdBody;
									case BodyTag.EVAL_BODY_TAG : continue;
									default : throw new JspException("Illegal action returned from doAfterBody() method.");
									}
								}
								break;
							default : throw new JspException("Illegal action returned from doStartTag() method.");
							}
							switch (itemIdTag.doEndTag())
							{
							// Returning here still runs the finally block, which pops any pushed
							// body and releases the context; the tag itself is released only on
							// EVAL_PAGE.
							case Tag.SKIP_PAGE : return;
							case Tag.EVAL_PAGE : itemIdTag.release(); break;
							default : throw new JspException("Illegal action returned from doEndTag() method.");
							}

							out.write("</td>\n        <td>\n            <a href=\"productdetails?item_id=");

							// The same "id" attribute as the first cell, this time placed inside
							// the productdetails link as item_id.
							final ProductItemAttributeTag itemLinkTag = new ProductItemAttributeTag();
							itemLinkTag.setPageContext(pageContext);
							itemLinkTag.setParent(items);
							setProperty(itemLinkTag, "attribute", "id");
							switch (itemLinkTag.doStartTag())
							{
							case Tag.SKIP_BODY : break;
							case Tag.EVAL_BODY_INCLUDE :
								itemLinkBody:
								while (true) {
									switch (itemLinkTag.doAfterBody())
									{
									case Tag.SKIP_BODY : break itemLinkBody;
									case BodyTag.EVAL_BODY_TAG : continue;
									default : throw new JspException("Illegal action returned from doAfterBody() method.");
									}
								}
								break;
							default : throw new JspException("Illegal action returned from doStartTag() method.");
							}
							switch (itemLinkTag.doEndTag())
							{
							case Tag.SKIP_PAGE : return;
							case Tag.EVAL_PAGE : itemLinkTag.release(); break;
							default : throw new JspException("Illegal action returned from doEndTag() method.");
							}

							out.write("\">\n             ");

							final ProductItemAttributeTag productAttributeTag = new ProductItemAttributeTag();
							productAttributeTag.setPageContext(pageContext);
							productAttributeTag.setParent(items);
							// Link text is the productAttribute value, a space, then the name from
							// the next tag.
							setProperty(productAttributeTag, "attribute", "productAttribute");
							switch (productAttributeTag.doStartTag())
							{
							case Tag.SKIP_BODY : break;
							case Tag.EVAL_BODY_INCLUDE :
								productAttributeBody:
								while (true) {
									switch (productAttributeTag.doAfterBody())
									{
									case Tag.SKIP_BODY : break productAttributeBody;
									case BodyTag.EVAL_BODY_TAG : continue;
									default : throw new JspException("Illegal action returned from doAfterBody() method.");
									}
								}
								break;
							default : throw new JspException("Illegal action returned from doStartTag() method.");
							}
							switch (productAttributeTag.doEndTag())
							{
							case Tag.SKIP_PAGE : return;
							case Tag.EVAL_PAGE : productAttributeTag.release(); break;
							default : throw new JspException("Illegal action returned from doEndTag() method.");
							}

							out.write(" ");

							final ProductItemAttributeTag itemNameTag = new ProductItemAttributeTag();
							itemNameTag.setPageContext(pageContext);
							itemNameTag.setParent(items);
							setProperty(itemNameTag, "attribute", "name");
							switch (itemNameTag.doStartTag())
							{
							case Tag.SKIP_BODY : break;
							case Tag.EVAL_BODY_INCLUDE :
								itemNameBody:
								while (true) {
									switch (itemNameTag.doAfterBody())
									{
									case Tag.SKIP_BODY : break itemNameBody;
									case BodyTag.EVAL_BODY_TAG : continue;
									default : throw new JspException("Illegal action returned from doAfterBody() method.");
									}
								}
								break;
							default : throw new JspException("Illegal action returned from doStartTag() method.");
							}
							switch (itemNameTag.doEndTag())
							{
							case Tag.SKIP_PAGE : return;
							case Tag.EVAL_PAGE : itemNameTag.release(); break;
							default : throw new JspException("Illegal action returned from doEndTag() method.");
							}

							out.write("</a>\n        </td>\n        <td>");

							final ProductItemAttributeTag itemPriceTag = new ProductItemAttributeTag();
							itemPriceTag.setPageContext(pageContext);
							itemPriceTag.setParent(items);
							// The price column uses the listcost attribute.
							setProperty(itemPriceTag, "attribute", "listcost");
							switch (itemPriceTag.doStartTag())
							{
							case Tag.SKIP_BODY : break;
							case Tag.EVAL_BODY_INCLUDE :
								itemPriceBody:
								while (true) {
									switch (itemPriceTag.doAfterBody())
									{
									case Tag.SKIP_BODY : break itemPriceBody;
									case BodyTag.EVAL_BODY_TAG : continue;
									default : throw new JspException("Illegal action returned from doAfterBody() method.");
									}
								}
								break;
							default : throw new JspException("Illegal action returned from doStartTag() method.");
							}
							switch (itemPriceTag.doEndTag())
							{
							case Tag.SKIP_PAGE : return;
							case Tag.EVAL_PAGE : itemPriceTag.release(); break;
							default : throw new JspException("Illegal action returned from doEndTag() method.");
							}

							out.write("</td>\n        <td>\n            <a href=\"cart?action=purchaseItem&itemId=");

							// The id appears a third time, as itemId in the cart's purchaseItem
							// link.
							final ProductItemAttributeTag cartItemIdTag = new ProductItemAttributeTag();
							cartItemIdTag.setPageContext(pageContext);
							cartItemIdTag.setParent(items);
							setProperty(cartItemIdTag, "attribute", "id");
							switch (cartItemIdTag.doStartTag())
							{
							case Tag.SKIP_BODY : break;
							case Tag.EVAL_BODY_INCLUDE :
								cartItemIdBody:
								while (true) {
									switch (cartItemIdTag.doAfterBody())
									{
									case Tag.SKIP_BODY : break cartItemIdBody;
									case BodyTag.EVAL_BODY_TAG : continue;
									default : throw new JspException("Illegal action returned from doAfterBody() method.");
									}
								}
								break;
							default : throw new JspException("Illegal action returned from doStartTag() method.");
							}
							switch (cartItemIdTag.doEndTag())
							{
							case Tag.SKIP_PAGE : return;
							case Tag.EVAL_PAGE : cartItemIdTag.release(); break;
							default : throw new JspException("Illegal action returned from doEndTag() method.");
							}

							out.write("\">\n            <img src=\"../images/button_cart-add.gif\"  border=\"0\" alt=\"Add Item to Your Shopping Cart\"></a>\n        </td>\n      </tr>\n          </a>\n          </p>\n        ");
						} catch (Throwable t) {
							// drop the pushed body content before the error reaches the page handler
							if (itemsBuffered) {
								pageContext.popBody();
							}
							throw t;
						}
						// doAfterBody decides whether the row body runs again. On SKIP_BODY,
						// popBody first puts the enclosing writer back into out, so the text after
						// the loop reaches the page instead of the tag's buffer.
						switch (items.doAfterBody())
						{
						case Tag.SKIP_BODY :
							if (itemsBuffered) {
								out = pageContext.popBody();
							}
							break itemsBody;
						case BodyTag.EVAL_BODY_TAG : continue;
						default : throw new JspException("Illegal action returned from doAfterBody() method.");
						}
					}
					break;
				default : throw new JspException("Illegal action returned from doStartTag() method.");
				}
				// By the time doEndTag runs, any pushed body has been popped, so the page
				// context's writer is the enclosing one again.
				switch (items.doEndTag())
				{
				case Tag.SKIP_PAGE : return;
				case Tag.EVAL_PAGE : items.release(); break;
				default : throw new JspException("Illegal action returned from doEndTag() method.");
				}

				out.write("\n      </td>\n    </tr>\n\n    <tr>\n        ");

				// The previous and next form tags are children of the list tag, not of the items
				// tag, and both are given the action "product".
				final PrevFormTag prevForm = new PrevFormTag();
				prevForm.setPageContext(pageContext);
				prevForm.setParent(productItemList);
				setProperty(prevForm, "action", "product");
				switch (prevForm.doStartTag())
				{
				case Tag.SKIP_BODY : break;
				case Tag.EVAL_BODY_INCLUDE :
					prevFormBody:
					while (true) {
						out.write("\n          <td align=\"left\">\n           <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n           <input type=\"hidden\" name=\"product_id\" value=\"");
						// product_id is echoed into an attribute value, so it is escaped first. A
						// missing parameter reaches print as null, and JspWriter prints the text
						// "null".
						out.print(escapeHtml(request.getParameter("product_id")));
						out.write("\">\n          </td>\n        ");
						switch (prevForm.doAfterBody())
						{
						case Tag.SKIP_BODY : break prevFormBody;
						case BodyTag.EVAL_BODY_TAG : continue;
						default : throw new JspException("Illegal action returned from doAfterBody() method.");
						}
					}
					break;
				default : throw new JspException("Illegal action returned from doStartTag() method.");
				}
				switch (prevForm.doEndTag())
				{
				case Tag.SKIP_PAGE : return;
				case Tag.EVAL_PAGE : prevForm.release(); break;
				default : throw new JspException("Illegal action returned from doEndTag() method.");
				}

				out.write("\n        ");

				final NextFormTag nextForm = new NextFormTag();
				nextForm.setPageContext(pageContext);
				nextForm.setParent(productItemList);
				setProperty(nextForm, "action", "product");
				switch (nextForm.doStartTag())
				{
				case Tag.SKIP_BODY : break;
				case Tag.EVAL_BODY_INCLUDE :
					nextFormBody:
					while (true) {
						out.write("\n          <td align=\"right\">\n           <input type=\"hidden\" name=\"product_id\" value=\"");
						// Same escaping as in the previous form; here the hidden field comes
						// before the image button.
						out.print(escapeHtml(request.getParameter("product_id")));
						out.write("\">\n           <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n\n          </td>\n        ");
						switch (nextForm.doAfterBody())
						{
						case Tag.SKIP_BODY : break nextFormBody;
						case BodyTag.EVAL_BODY_TAG : continue;
						default : throw new JspException("Illegal action returned from doAfterBody() method.");
						}
					}
					break;
				default : throw new JspException("Illegal action returned from doStartTag() method.");
				}
				switch (nextForm.doEndTag())
				{
				case Tag.SKIP_PAGE : return;
				case Tag.EVAL_PAGE : nextForm.release(); break;
				default : throw new JspException("Illegal action returned from doEndTag() method.");
				}

				out.write("\n    </tr>\n  </table>\n");

				// An EVAL_BODY_TAG answer repeats the whole list body: heading, table, rows and
				// both forms.
				switch (productItemList.doAfterBody())
				{
				case Tag.SKIP_BODY : break productItemListBody;
				case BodyTag.EVAL_BODY_TAG : continue;
				default : throw new JspException("Illegal action returned from doAfterBody() method.");
				}
			}
			break;
		default : throw new JspException("Illegal action returned from doStartTag() method.");
		}
		switch (productItemList.doEndTag())
		{
		case Tag.SKIP_PAGE : return;
		case Tag.EVAL_PAGE : productItemList.release(); break;
		default : throw new JspException("Illegal action returned from doEndTag() method.");
		}

		out.write("\n\n");
	} catch (Throwable throwable) {
		// This receives anything thrown above, including the wrapped catalog creation failure and
		// the JspExceptions raised for tag return codes outside the expected ones.
		pageContext.handlePageException(throwable);
	}
	} finally {
		// This pops any body that an early return or an error left pushed, flushes the page writer,
		// then releases the context. It also runs after an early return.
		while (pageContext.getOut() instanceof BodyContent)
			pageContext.popBody();
		pageContext.getOut().flush();
		JspFactory.getDefaultFactory().releasePageContext(pageContext);
	}
}

public String toString() {
	// For example this yields JspPage_product_jsp_Impl[info=javax.servlet.jsp.JspPage
	// implementation for '/product.jsp'].
	return new StringBuffer().append(this.getClass().getName()).append("[info=").append(getServletInfo())
			.append("]").toString();
}

// escapes request values that are echoed into HTML attributes
private static String escapeHtml(String value) {
	// Null passes through unchanged, so a missing parameter prints the same as it would without
	// escaping.
	if (value == null) {
		return null;
	}
	// Capacity starts at the input length and grows as replacements add characters. For example,
	// O'Brien becomes O&#39;Brien, five characters longer.
	StringBuffer escaped = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
		char c = value.charAt(i);
		switch (c) {
		case '<' : escaped.append("&lt;"); break;
		case '>' : escaped.append("&gt;"); break;
		// '&' is always replaced, so text that is already escaped gets escaped again: "&amp;"
		// becomes "&amp;amp;". For a worked case, a"<b becomes a&quot;&lt;b.
		case '&' : escaped.append("&amp;"); break;
		case '"' : escaped.append("&quot;"); break;
		case '\'' : escaped.append("&#39;"); break;
		// Any character not listed is copied as is, including non-ASCII text, which the response's
		// ISO-8859-1 encoding then has to represent.
		default : escaped.append(c);
		}
	}
	return escaped.toString();
}
}
