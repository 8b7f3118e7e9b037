/*
 * Lists a category's products under the paging name "products". An unknown category gives an empty
 * list, and since there is no empty text, nothing is printed.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.petstore.control.web.ControllerServlet;

import java.util.List;

/**
 * The products of a category, in the screen's language.
 */
public class ProductListTag extends ListTag {

    private String category;

    public ProductListTag() {
        super("products");
    }

    public void setCategory(String category) {
        this.category = category;
    }

    protected List<?> findElements() {
        return ControllerServlet.getCatalog(pageContext.getServletContext())
                .getProducts(category, ControllerServlet.getLocale(pageContext.getRequest()));
    }
}
