/*
 * Lists the session cart's lines under the paging name "cart", so the list's start index travels
 * as start_cart.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.petstore.control.web.ControllerServlet;

import java.util.List;

/**
 * The lines of the session's cart; the cartEmptyMessage stands for none.
 */
public class CartListTag extends ListTag {

    private String cartEmptyMessage;

    public CartListTag() {
        super("cart");
    }

    public void setCartEmptyMessage(String cartEmptyMessage) {
        this.cartEmptyMessage = cartEmptyMessage;
    }

    protected List<?> findElements() {
        // Each call takes a fresh copy of the lines, so the list stays fixed while the page
        // renders.
        return ControllerServlet.getCart(pageContext.getSession()).getLines();
    }

    protected String getEmptyText() {
        return cartEmptyMessage;
    }
}
