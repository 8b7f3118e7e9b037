/*
 * Renders one catalog product and a table of its items as a Japanese-language HTML page, with JSP
 * custom tags driving the parts that repeat. The service method gets a page context and a writer,
 * then finds a catalog bean that all requests share, creating it once under a lock on the servlet
 * context. It looks up the product named by the product_id request parameter, then nests the tag
 * handlers in a fixed order: an item list, an items loop with one attribute tag per table cell,
 * and previous and next forms. Each tag is driven by hand through doStartTag, doAfterBody,
 * doEndTag and release. A finally block pops any body writers still pushed, flushes output and
 * releases the page context on every exit.
 */
package ja;

import com.hp.mwlabs.j2ee.containers.servlet.jsp.AbstractJspPage;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Product;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * setProperty, used below to set tag attributes by name, is not declared in this class, so it
 * comes from the container's page base class.
 */
public class JspPage_product_jsp_Impl extends AbstractJspPage {
	
/**
 * toString at the end also uses this descriptive string.
 */
public String getServletInfo() {
return "javax.servlet.jsp.JspPage implementation for '/ja/product.jsp'";
}
/**
 * Each request gets its own page context and writer, and both are released in the finally block.
 * The variable out is reassigned while an items body is buffered, so writes always go to the
 * writer that is current at that moment.
 */
public void _jspService( HttpServletRequest request
               , HttpServletResponse response
               )
    throws ServletException, IOException {
// The arguments are, in order: no error page URL, a session is required, an 8192-character buffer,
// and autoflush on. A full buffer is therefore flushed instead of raising an overflow error.
javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext( this, request, response, null, true, 8192, true );
pageContext.getSession();
javax.servlet.ServletContext application = pageContext.getServletContext();
javax.servlet.jsp.JspWriter   out         = pageContext.getOut();
pageContext.getServletConfig();
pageContext.getPage();
try {
try {

    // Shift_JIS is set before any text is written, so the Japanese header text in the table is
    // encoded with it.
    response.setContentType("text/html;charset=Shift_JIS");
    out.write("\n\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n\n");
    com.sun.j2ee.blueprints.petstore.control.web.CatalogWebImpl cat = null;
    // The check for the catalog and its creation happen under one lock on the servlet context.
    // Without the lock, two first requests could each create a catalog and store it, one after the
    // other.
    synchronized (application) {
      // A catalog is looked up in application scope first, so requests after the first reuse the
      // stored instance.
      cat = (com.sun.j2ee.blueprints.petstore.control.web.CatalogWebImpl) pageContext.getAttribute("catalog", PageContext.APPLICATION_SCOPE);
      if (cat == null){
        try {
					// The bean is loaded with this page's class loader. Any failure is rethrown as
					// InstantiationException with the same message, and the outer catch then handles it.
					cat = (com.sun.j2ee.blueprints.petstore.control.web.CatalogWebImpl) java.beans.Beans.instantiate(getClass().getClassLoader(), "com"+"."+"sun"+"."+"j2ee"+"."+"blueprints"+"."+"petstore"+"."+"control"+"."+"web"+"."+"CatalogWebImpl");
				} catch (Throwable t) {
          throw new InstantiationException(t.getMessage());
				}
				// The new catalog is stored in application scope while still inside the lock, so
				// later requests find it at the lookup above.
				pageContext.setAttribute("catalog", cat, PageContext.APPLICATION_SCOPE);
      }
    }
    out.write("\n\n<p>\n\n");


// product_id is passed exactly as received, which is null if the parameter is absent, and the
// lookup always uses the Japanese locale. The product found here is printed inside the item list
// body.
Product product = cat.getProduct(request.getParameter("product_id"),Locale.JAPAN);

    out.write("\n\n \n");
    // The outermost tag has no parent. The nested tags below get it, or the items tag, as parent,
    // so they can reach the tag that encloses them.
    com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemListTag lst$productItemListTag = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemListTag();
    lst$productItemListTag.setPageContext(pageContext);
    lst$productItemListTag.setParent(null);
    setProperty(lst$productItemListTag,"emptyList","Unable to find requested Product");
    // numItems is passed as the string "3", and setProperty is left to apply it to the tag.
    setProperty(lst$productItemListTag,"numItems","3");
    setProperty(lst$productItemListTag,"productId",request.getParameter("product_id"));
    // This tag may return only SKIP_BODY or EVAL_BODY_INCLUDE from doStartTag. A body-buffering
    // result is rejected because its body is written straight to the page writer.
    int n = lst$productItemListTag.doStartTag();
    if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        throw new JspException("Illegal action returned from doStartTag() method.");
      }
      // The whole body, meaning the product name, the header row, the items, and the previous and
      // next forms, is written again each time doAfterBody returns EVAL_BODY_TAG. It stops at
      // SKIP_BODY.
      while (true) {
        out.write("\n    <font size=\"5\" color=\"green\">");
        out.print(product.getName());
        // Opens the table with a header row of three labelled columns.
        out.write("</font>\n    <p>\n    <table border=\"0\" bgcolor=\"#336666\">\n    <tr background=\"../images/bkg-topbar.gif\">\n        <th><font color=\"white\" size=\"3\">アイテムコード</font></th>\n        <th><font color=\"white\" size=\"3\">アイテム名</font></th>\n        <th><font color=\"white\" size=\"3\">単価</font></th>\n    </tr>\n    ");
        com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag lst$itemsTag = new com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag();
        lst$itemsTag.setPageContext(pageContext);
        lst$itemsTag.setParent(lst$productItemListTag);
        int lst$itemsTag_startTag = lst$itemsTag.doStartTag();
        if (lst$itemsTag_startTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Unlike the other tags on this page, the items tag may also ask for its body to be
          // buffered.
          if (lst$itemsTag_startTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE
               && lst$itemsTag_startTag != BodyTag.EVAL_BODY_TAG) {
            throw new JspException("Illegal action returned from doStartTag() method.");
          }
          // Whether a body was pushed is remembered so that it is popped exactly once: on a throw,
          // or when the loop ends.
          boolean hasBody = lst$itemsTag_startTag == BodyTag.EVAL_BODY_TAG;
          if (hasBody) {
            // pushBody returns a fresh BodyContent, and reassigning out sends every row written
            // below into that buffer rather than the page. setBodyContent must come before
            // doInitBody, which must come before the first body write.
            out = pageContext.pushBody();
            lst$itemsTag.setBodyContent((BodyContent)out);
            lst$itemsTag.doInitBody();
          }
          // One pass writes one table row. If doAfterBody returns EVAL_BODY_TAG twice and then
          // SKIP_BODY, three rows are written.
          while (true) {
            try {
              out.write("\n      <tr bgcolor=\"#eeebcc\">\n        <td>");
              // Each cell uses a fresh attribute tag, which is released after its doEndTag. No
              // instance is reused between cells.
              com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag lst$productItemAttributeTag= new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag();
              lst$productItemAttributeTag.setPageContext(pageContext);
              lst$productItemAttributeTag.setParent(lst$itemsTag);
              setProperty(lst$productItemAttributeTag,"attribute","id");
              // The attribute tags have no body text. If doStartTag includes the body, doAfterBody
              // is called until it returns SKIP_BODY, and any result other than EVAL_BODY_TAG
              // aborts the page.
              n = lst$productItemAttributeTag.doStartTag();
              if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  throw new JspException("Illegal action returned from doStartTag() method.");
                }
                while (true) {
                  int lst$productItemAttributeTag_afterBody = lst$productItemAttributeTag.doAfterBody();
                  if (lst$productItemAttributeTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    break;
                  }
                  if (lst$productItemAttributeTag_afterBody != BodyTag.EVAL_BODY_TAG) {
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                  }
                }
              }
              // doEndTag decides whether the page goes on. EVAL_PAGE continues and any other value
              // throws.
              int lst$productItemAttributeTag_result = lst$productItemAttributeTag.doEndTag();
              // SKIP_PAGE ends the page without evaluating the rest
              if (lst$productItemAttributeTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              if (lst$productItemAttributeTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
                throw new JspException("Illegal action returned from doEndTag() method.");
              }
              lst$productItemAttributeTag.release();
              // The item id written by the previous tag becomes the item_id query value of the
              // details link.
              out.write("</td>\n        <td>\n            <a href=\"productdetails?item_id=");
              lst$productItemAttributeTag= new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag();
              lst$productItemAttributeTag.setPageContext(pageContext);
              lst$productItemAttributeTag.setParent(lst$itemsTag);
              setProperty(lst$productItemAttributeTag,"attribute","id");
              n = lst$productItemAttributeTag.doStartTag();
              if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  throw new JspException("Illegal action returned from doStartTag() method.");
                }
                while (true) {
                  int lst$productItemAttributeTag_afterBody = lst$productItemAttributeTag.doAfterBody();
                  if (lst$productItemAttributeTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    break;
                  }
                  if (lst$productItemAttributeTag_afterBody != BodyTag.EVAL_BODY_TAG) {
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                  }
                }
              }
              lst$productItemAttributeTag_result = lst$productItemAttributeTag.doEndTag();
              if (lst$productItemAttributeTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              if (lst$productItemAttributeTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
                throw new JspException("Illegal action returned from doEndTag() method.");
              }
              lst$productItemAttributeTag.release();
              out.write("\">\n            ");
              lst$productItemAttributeTag= new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag();
              lst$productItemAttributeTag.setPageContext(pageContext);
              lst$productItemAttributeTag.setParent(lst$itemsTag);
              // The link text is the item's name, followed by a space and its productAttribute
              // value.
              setProperty(lst$productItemAttributeTag,"attribute","name");
              n = lst$productItemAttributeTag.doStartTag();
              if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  throw new JspException("Illegal action returned from doStartTag() method.");
                }
                while (true) {
                  int lst$productItemAttributeTag_afterBody = lst$productItemAttributeTag.doAfterBody();
                  if (lst$productItemAttributeTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    break;
                  }
                  if (lst$productItemAttributeTag_afterBody != BodyTag.EVAL_BODY_TAG) {
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                  }
                }
              }
              lst$productItemAttributeTag_result = lst$productItemAttributeTag.doEndTag();
              if (lst$productItemAttributeTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              if (lst$productItemAttributeTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
                throw new JspException("Illegal action returned from doEndTag() method.");
              }
              lst$productItemAttributeTag.release();
              out.write(" ");
              lst$productItemAttributeTag= new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag();
              lst$productItemAttributeTag.setPageContext(pageContext);
              lst$productItemAttributeTag.setParent(lst$itemsTag);
              setProperty(lst$productItemAttributeTag,"attribute","productAttribute");
              n = lst$productItemAttributeTag.doStartTag();
              if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  throw new JspException("Illegal action returned from doStartTag() method.");
                }
                while (true) {
                  int lst$productItemAttributeTag_afterBody = lst$productItemAttributeTag.doAfterBody();
                  if (lst$productItemAttributeTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    break;
                  }
                  if (lst$productItemAttributeTag_afterBody != BodyTag.EVAL_BODY_TAG) {
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                  }
                }
              }
              lst$productItemAttributeTag_result = lst$productItemAttributeTag.doEndTag();
              if (lst$productItemAttributeTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              if (lst$productItemAttributeTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
                throw new JspException("Illegal action returned from doEndTag() method.");
              }
              lst$productItemAttributeTag.release();
              out.write("</a>\n        </td>\n        <td>");
              lst$productItemAttributeTag= new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag();
              lst$productItemAttributeTag.setPageContext(pageContext);
              lst$productItemAttributeTag.setParent(lst$itemsTag);
              // Fills the third cell with the item's listcost attribute.
              setProperty(lst$productItemAttributeTag,"attribute","listcost");
              n = lst$productItemAttributeTag.doStartTag();
              if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  throw new JspException("Illegal action returned from doStartTag() method.");
                }
                while (true) {
                  int lst$productItemAttributeTag_afterBody = lst$productItemAttributeTag.doAfterBody();
                  if (lst$productItemAttributeTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    break;
                  }
                  if (lst$productItemAttributeTag_afterBody != BodyTag.EVAL_BODY_TAG) {
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                  }
                }
              }
              lst$productItemAttributeTag_result = lst$productItemAttributeTag.doEndTag();
              if (lst$productItemAttributeTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              if (lst$productItemAttributeTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
                throw new JspException("Illegal action returned from doEndTag() method.");
              }
              lst$productItemAttributeTag.release();
              // The same item id is written again, this time as the itemId of the add-to-cart
              // link.
              out.write("</td> \n        <td>\n            <a href=\"cart?action=purchaseItem&itemId=");
              lst$productItemAttributeTag= new com.sun.j2ee.blueprints.petstore.taglib.list.ProductItemAttributeTag();
              lst$productItemAttributeTag.setPageContext(pageContext);
              lst$productItemAttributeTag.setParent(lst$itemsTag);
              setProperty(lst$productItemAttributeTag,"attribute","id");
              n = lst$productItemAttributeTag.doStartTag();
              if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  throw new JspException("Illegal action returned from doStartTag() method.");
                }
                while (true) {
                  int lst$productItemAttributeTag_afterBody = lst$productItemAttributeTag.doAfterBody();
                  if (lst$productItemAttributeTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    break;
                  }
                  if (lst$productItemAttributeTag_afterBody != BodyTag.EVAL_BODY_TAG) {
                    throw new JspException("Illegal action returned from doAfterBody() method.");
                  }
                }
              }
              lst$productItemAttributeTag_result = lst$productItemAttributeTag.doEndTag();
              if (lst$productItemAttributeTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              if (lst$productItemAttributeTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
                throw new JspException("Illegal action returned from doEndTag() method.");
              }
              lst$productItemAttributeTag.release();
              out.write("\">\n            <img src=\"../images/button_cart-add.gif\"  border=\"0\" alt=\"Add Item to Your Shopping Cart\"></a>\n        </td>\n      </tr>\n\t  </a>\n\t  </p>\n        ");
            } catch (Throwable t) {
              if (hasBody) {
                pageContext.popBody();
              }
              throw t;
            }
            // SKIP_BODY ends the rows. popBody returns the enclosing writer and out is set back to
            // it. The buffered rows reach the page only if the items tag writes its body content
            // out itself.
            int lst$itemsTag_afterBody = lst$itemsTag.doAfterBody();
            if (lst$itemsTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              if (hasBody) {
                out = pageContext.popBody();
              }
              break;
            }
            if (lst$itemsTag_afterBody != BodyTag.EVAL_BODY_TAG) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          }
        }
        // doEndTag runs whether or not the body was evaluated, including when doStartTag returned
        // SKIP_BODY.
        int lst$itemsTag_result = lst$itemsTag.doEndTag();
        if (lst$itemsTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        if (lst$itemsTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        lst$itemsTag.release();
        out.write("\n      </td>\n    </tr>\n\n    <tr background=\"../images/bkg-topbar.gif\">\n\t");
        // The previous and next forms take the item list tag as parent, not the items tag, because
        // they sit outside the items loop.
        com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag lst$prevForm = new com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag();
        lst$prevForm.setPageContext(pageContext);
        lst$prevForm.setParent(lst$productItemListTag);
        setProperty(lst$prevForm,"action","product");
        n = lst$prevForm.doStartTag();
        if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            throw new JspException("Illegal action returned from doStartTag() method.");
          }
          while (true) {
            out.write("\n          <td align=\"left\" colspan=\"3\">\n\t   <input type=\"submit\" name=\"submit\" value=\"Prev\">\n           <input type=\"hidden\" name=\"product_id\" value=\"");
            // product_id is escaped before it goes inside the quoted value attribute. An absent
            // parameter escapes to null, and JspWriter.print writes the text null for a null
            // string.
            out.print(escapeHtml(request.getParameter("product_id")));
            out.write("\">\n          </td>\n        ");
            int lst$prevForm_afterBody = lst$prevForm.doAfterBody();
            if (lst$prevForm_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              break;
            }
            if (lst$prevForm_afterBody != BodyTag.EVAL_BODY_TAG) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          }
        }
        int lst$prevForm_result = lst$prevForm.doEndTag();
        if (lst$prevForm_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        if (lst$prevForm_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        lst$prevForm.release();
        out.write("\n\t");
        // Built the same way as the previous form: the same action, the same parent, and the same
        // hidden product_id field.
        com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag lst$nextForm = new com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag();
        lst$nextForm.setPageContext(pageContext);
        lst$nextForm.setParent(lst$productItemListTag);
        setProperty(lst$nextForm,"action","product");
        n = lst$nextForm.doStartTag();
        if (n != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (n != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            throw new JspException("Illegal action returned from doStartTag() method.");
          }
          while (true) {
            out.write("\n          <td align=\"right\" colspan=\"3\">\n           <input type=\"hidden\" name=\"product_id\" value=\"");
            out.print(escapeHtml(request.getParameter("product_id")));
            out.write("\">\n           <input type=\"submit\" name=\"submit\" value=\"Next\">\n          </td>\n        ");
            int lst$nextForm_afterBody = lst$nextForm.doAfterBody();
            if (lst$nextForm_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              break;
            }
            if (lst$nextForm_afterBody != BodyTag.EVAL_BODY_TAG) {
              throw new JspException("Illegal action returned from doAfterBody() method.");
            }
          }
        }
        int lst$nextForm_result = lst$nextForm.doEndTag();
        if (lst$nextForm_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        if (lst$nextForm_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
          throw new JspException("Illegal action returned from doEndTag() method.");
        }
        lst$nextForm.release();
        out.write("\n    </tr>\n  </table>\n");
        // This is the only exit from the item list loop other than an exception.
        int lst$productItemListTag_afterBody = lst$productItemListTag.doAfterBody();
        if (lst$productItemListTag_afterBody == javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          break;
        }
        if (lst$productItemListTag_afterBody != BodyTag.EVAL_BODY_TAG) {
          throw new JspException("Illegal action returned from doAfterBody() method.");
        }
      }
    }
    // The item list's doEndTag runs even when its body was skipped, and SKIP_PAGE here ends the
    // page before the last line break is written.
    int lst$productItemListTag_result = lst$productItemListTag.doEndTag();
    if (lst$productItemListTag_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    if (lst$productItemListTag_result != javax.servlet.jsp.tagext.Tag.EVAL_PAGE) {
      throw new JspException("Illegal action returned from doEndTag() method.");
    }
    lst$productItemListTag.release();
    out.write("\n\n");

} catch (Throwable t) {
// Any Throwable from the page body, including the catalog creation failure and the illegal-result
// JspExceptions, is passed to the page context to handle. It is not propagated directly.
pageContext.handlePageException(t);
}
} finally {
// This runs on every exit, including the SKIP_PAGE returns. A body left pushed is popped, and the
// flush comes before the release so buffered output reaches the response.
while (pageContext.getOut() instanceof BodyContent)
pageContext.popBody();
pageContext.getOut().flush();
// The page context goes back to the factory last, after which neither it nor its writer may be
// used.
JspFactory.getDefaultFactory().releasePageContext(pageContext);
}
}

// Escapes a request value for use inside an HTML attribute.
private static String escapeHtml(String value) {
  // Null is returned unchanged rather than as an empty string, and the caller prints it as null.
  if (value == null) {
    return null;
  }
  // The initial capacity is the input length. Each entity adds extra characters, so the buffer
  // grows when any special character is present.
  StringBuffer escaped = new StringBuffer(value.length());
  for (int i = 0; i < value.length(); i++) {
    char c = value.charAt(i);
    // Each of the five characters that can end or break a quoted attribute is replaced by its
    // entity, and every other character is copied as it is. For example, a"b<c becomes
    // a&quot;b&lt;c.
    switch (c) {
      case '&': escaped.append("&amp;"); break;
      case '<': escaped.append("&lt;"); break;
      case '>': escaped.append("&gt;"); break;
      case '"': escaped.append("&quot;"); break;
      case '\'': escaped.append("&#39;"); break;
      default: escaped.append(c);
    }
  }
  return escaped.toString();
}

/**
 * Combines the runtime class name with the servlet info string, for example to identify the page
 * in log output.
 */
public String toString() {
return getClass().getName() + "[info=" + getServletInfo() + "]";
}
}
