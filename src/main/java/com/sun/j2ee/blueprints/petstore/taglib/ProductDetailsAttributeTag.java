/*
 * Finds the nearest enclosing details tag and prints one property of the item that tag loaded,
 * chosen by the attribute name.
 */
package com.sun.j2ee.blueprints.petstore.taglib;

import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a value of the item of the enclosing details tag: ItemId, ItemAttribute, ProdName,
 * ProdDesc, Currency (the list price as money) or Inventory (the count in stock).
 */
public class ProductDetailsAttributeTag extends TagSupport {

    private String attribute;

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int doStartTag() throws JspException {
        ProductDetailsTag details = (ProductDetailsTag) findAncestorWithClass(this, ProductDetailsTag.class);
        // Outside a details tag there is no item, so the page fails with an error instead of
        // printing nothing.
        if (details == null) {
            throw new JspException("The attribute tag must be inside a product details tag");
        }
        // The item is not null here, because the details tag skips its body when it finds no item.
        Item item = details.getItem();
        Object value;
        // String.valueOf turns an unset attribute into the text "null", which reaches the default
        // case instead of a switch on null. Names match case-sensitively.
        switch (String.valueOf(attribute)) {
            case "ItemId": value = item.getItemId(); break;
            case "ItemAttribute": value = item.getAttribute(); break;
            case "ProdName": value = item.getProduct().getName(); break;
            case "ProdDesc": value = item.getProduct().getDescription(); break;
            case "Currency": value = item.formatMoney(item.getListCost()); break;
            case "Inventory": value = item.getQuantityInStock(); break;
            default: throw new JspException("Unknown details attribute: " + attribute);
        }
        try {
            pageContext.getOut().print(value);
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
