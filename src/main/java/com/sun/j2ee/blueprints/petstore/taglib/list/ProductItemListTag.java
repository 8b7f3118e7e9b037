/*
 * Lists a product's items from the application catalog under the paging name "items", in the
 * locale that the controller set for the request.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.petstore.control.web.ControllerServlet;

import java.util.List;

/**
 * The items of a product, in the screen's language; the emptyList text stands for none.
 */
public class ProductItemListTag extends ListTag {

    private String productId;
    private String emptyList;

    public ProductItemListTag() {
        super("items");
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setEmptyList(String emptyList) {
        this.emptyList = emptyList;
    }

    protected List<?> findElements() {
        // An unknown or unset product id yields an empty list, so the emptyList text is printed
        // instead.
        return ControllerServlet.getCatalog(pageContext.getServletContext())
                .getItems(productId, ControllerServlet.getLocale(pageContext.getRequest()));
    }

    protected String getEmptyText() {
        return emptyList;
    }
}
