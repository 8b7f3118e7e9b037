/*
 * Holds a session's cart as an ordered list of item-and-quantity lines, at most one per item id.
 * Every method synchronizes on the cart, so concurrent requests see whole changes. The lines refer
 * to catalog items of one language at a time: localize swaps them by id for another language's
 * items, and readers get copies that they can iterate while the cart changes.
 */
package com.sun.j2ee.blueprints.petstore.control.web;

import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The shopping cart of one session: lines of an item and its quantity, in the order they were
 * first added. The pages keep one instance in session scope under "cart".
 */
public class ShoppingCartWebImpl implements Serializable {

    private final List<Line> lines = new ArrayList<>();

    /** Adds one of the item; an item already in the cart gets one more. */
    public synchronized void addItem(Item item) {
        Line line = find(item.getItemId());
        if (line == null) {
            lines.add(new Line(item, 1));
        } else {
            line.quantity++;
        }
    }

    public synchronized void removeItem(String itemId) {
        // For an item not in the cart, find returns null, and removing null leaves the list
        // unchanged.
        lines.remove(find(itemId));
    }

    /** Sets an item's quantity; 0 or less removes its line. */
    public synchronized void updateItemQuantity(String itemId, int quantity) {
        Line line = find(itemId);
        if (line == null) {
            return;
        }
        if (quantity <= 0) {
            lines.remove(line);
        } else {
            line.quantity = quantity;
        }
    }

    /** Puts every line's item in the language of the locale, so that one screen shows one currency. */
    public synchronized void localize(CatalogWebImpl catalog, Locale locale) {
        // An item that the catalog does not know in this language is dropped from the cart rather
        // than kept in the other currency.
        for (Iterator<Line> i = lines.iterator(); i.hasNext();) {
            Line line = i.next();
            Item item = catalog.getItem(line.item.getItemId(), locale);
            if (item == null) {
                i.remove();
            } else {
                line.item = item;
            }
        }
    }

    /** A copy of the lines, in cart order. */
    public synchronized List<Line> getLines() {
        // Each copy holds the same item but its own quantity, so later cart changes do not show in
        // a list already handed out.
        List<Line> copy = new ArrayList<>();
        for (Line line : lines) {
            copy.add(new Line(line.item, line.quantity));
        }
        return copy;
    }

    /** The sum of the line totals, as money; empty for an empty cart. */
    public synchronized String getCartTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (Line line : lines) {
            total = total.add(line.getTotal());
        }
        // The total is formatted through the first line's item, relying on localize having put
        // every line in one currency. For example, 2 × 16.50 plus 1 × 5.00 sums to 38.00.
        return lines.isEmpty() ? "" : lines.get(0).item.formatMoney(total);
    }

    /**
     * The search is a linear scan by item id. Since the cart holds at most one line per id, the
     * first match is the only one.
     */
    private Line find(String itemId) {
        for (Line line : lines) {
            if (line.item.getItemId().equals(itemId)) {
                return line;
            }
        }
        return null;
    }

    /** One line of the cart. */
    public static class Line implements Serializable {
        private Item item;
        private int quantity;

        Line(Item item, int quantity) {
            this.item = item;
            this.quantity = quantity;
        }

        public Item getItem() {
            return item;
        }

        public int getQuantity() {
            return quantity;
        }

        public BigDecimal getTotal() {
            return item.getListCost().multiply(BigDecimal.valueOf(quantity));
        }
    }
}
