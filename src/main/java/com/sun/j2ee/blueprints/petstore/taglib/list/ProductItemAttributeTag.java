/*
 * Prints one property of the catalog item that the enclosing items tag is on, with the list price
 * formatted by the item itself.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a value of the current item of a product's item list: its id, its product's name, its
 * own attribute or its list price.
 */
public class ProductItemAttributeTag extends TagSupport {

    private String attribute;

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int doStartTag() throws JspException {
        Item item = (Item) ItemsTag.currentElement(this);
        Object value;
        // An unset or unknown attribute fails the page. String.valueOf keeps a null attribute out
        // of the switch, where it would throw.
        switch (String.valueOf(attribute)) {
            case "id": value = item.getItemId(); break;
            case "name": value = item.getProduct().getName(); break;
            case "productAttribute": value = item.getAttribute(); break;
            case "listcost": value = item.formatMoney(item.getListCost()); break;
            default: throw new JspException("Unknown item attribute: " + attribute);
        }
        ListTag.print(pageContext, value);
        return SKIP_BODY;
    }
}
