/*
 * Prints one property of the cart line that the enclosing items tag is iterating, with prices
 * formatted by the line's item.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.petstore.control.web.ShoppingCartWebImpl;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a value of the current line of the cart: its item's id, product name, unit price, the
 * quantity, the line total, or whether the stock covers the quantity (as the true or false label).
 */
public class CartItemAttributeTag extends TagSupport {

    private String attribute;
    private String trueLabel;
    private String falseLabel;

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setTrue(String label) {
        trueLabel = label;
    }

    public void setFalse(String label) {
        falseLabel = label;
    }

    public int doStartTag() throws JspException {
        // The cast requires the enclosing list to yield cart lines, so this tag only works inside
        // a cart list.
        ShoppingCartWebImpl.Line line = (ShoppingCartWebImpl.Line) ItemsTag.currentElement(this);
        Item item = line.getItem();
        Object value;
        switch (String.valueOf(attribute)) {
            case "itemid": value = item.getItemId(); break;
            case "name": value = item.getProduct().getName(); break;
            // Stock is compared with the whole quantity: 3 in stock with 3 ordered gives the true
            // label, and 2 in stock gives the false one. An unset label prints as "null".
            case "instock": value = item.getQuantityInStock() >= line.getQuantity() ? trueLabel : falseLabel; break;
            case "unitcost": value = item.formatMoney(item.getListCost()); break;
            case "quantity": value = line.getQuantity(); break;
            // A unit price of 16.50 with quantity 2 prints the line total 33.00, in the item's
            // money format.
            case "itemTotal": value = item.formatMoney(line.getTotal()); break;
            default: throw new JspException("Unknown cart attribute: " + attribute);
        }
        ListTag.print(pageContext, value);
        return SKIP_BODY;
    }
}
