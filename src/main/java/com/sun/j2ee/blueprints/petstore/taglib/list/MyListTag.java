/*
 * Derives the favourites from the cart instead of storing them. Each call collects the products of
 * the cart lines, keyed by product id so that two items of one product list it once. The linked
 * map keeps first-seen order.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.petstore.control.web.ControllerServlet;
import com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The favourites: the products of the items in the session's cart, each once, in cart order.
 */
public class MyListTag extends ListTag {

    public MyListTag() {
        super("favorites");
    }

    protected List<?> findElements() {
        Map<String, Product> products = new LinkedHashMap<>();
        for (ShoppingCartWebImpl.Line line : ControllerServlet.getCart(pageContext.getSession()).getLines()) {
            Product product = line.getItem().getProduct();
            products.putIfAbsent(product.getId(), product);
        }
        return new ArrayList<>(products.values());
    }
}
