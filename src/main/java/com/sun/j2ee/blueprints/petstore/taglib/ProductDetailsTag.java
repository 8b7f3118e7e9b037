/*
 * Looks the item up on each start tag, from the application catalog and in the locale the
 * controller set, and keeps it for the nested attribute tags.
 */
package com.sun.j2ee.blueprints.petstore.taglib;

import com.sun.j2ee.blueprints.petstore.control.web.ControllerServlet;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The item named by the request parameter item_id, in the screen's language; without such an
 * item the body is skipped.
 */
public class ProductDetailsTag extends BodyTagSupport {

    private Item item;

    public int doStartTag() {
        item = ControllerServlet.getCatalog(pageContext.getServletContext()).getItem(
                pageContext.getRequest().getParameter("item_id"),
                ControllerServlet.getLocale(pageContext.getRequest()));
        // A missing item_id parameter or an unknown id gives null, and the body is skipped.
        return item == null ? SKIP_BODY : EVAL_BODY_INCLUDE;
    }

    Item getItem() {
        return item;
    }
}
