/*
 * Holds a product's id, name and description as read-only text in one language, fixed at
 * construction. It is Serializable so that an Item that refers to it can be serialized too.
 */
package com.sun.j2ee.blueprints.shoppingcart.catalog.model;

import java.io.Serializable;

/**
 * A product of the catalog, in one language.
 */
public class Product implements Serializable {

    private final String productId;
    private final String name;
    private final String description;

    public Product(String productId, String name, String description) {
        this.productId = productId;
        this.name = name;
        this.description = description;
    }

    /**
     * Returns the productId field; the class has no getProductId.
     */
    public String getId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
