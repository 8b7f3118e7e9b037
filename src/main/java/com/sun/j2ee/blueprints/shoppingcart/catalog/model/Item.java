/*
 * Holds one catalog item's id, product, attribute text, list cost, stock count and locale, all
 * fixed at construction, and formats money amounts for that locale. It is Serializable, and so is
 * the Product it refers to.
 */
package com.sun.j2ee.blueprints.shoppingcart.catalog.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * An item of a product, such as one size or kind of it, in one language with its price in that
 * language's currency.
 */
public class Item implements Serializable {

    private final String itemId;
    private final Product product;
    private final String attribute;
    private final BigDecimal listCost;
    private final int quantityInStock;
    /**
     * Only formatMoney reads this, and it never converts the amount, so listCost must already be
     * in this locale's currency.
     */
    private final Locale locale;

    public Item(String itemId, Product product, String attribute, BigDecimal listCost,
            int quantityInStock, Locale locale) {
        this.itemId = itemId;
        this.product = product;
        this.attribute = attribute;
        this.listCost = listCost;
        this.quantityInStock = quantityInStock;
        this.locale = locale;
    }

    public String getItemId() {
        return itemId;
    }

    public Product getProduct() {
        return product;
    }

    public String getAttribute() {
        return attribute;
    }

    public BigDecimal getListCost() {
        return listCost;
    }

    public int getQuantityInStock() {
        return quantityInStock;
    }

    /** Writes an amount as money of this item's language, e.g. $16.50 or ￥1,650. */
    public String formatMoney(BigDecimal amount) {
        // Each call gets a new formatter, so no formatter is shared between threads. With
        // Locale.JAPAN, 1650 gives ￥1,650 with no decimal places, and with Locale.US, 16.5 gives
        // $16.50.
        return NumberFormat.getCurrencyInstance(locale).format(amount);
    }
}
