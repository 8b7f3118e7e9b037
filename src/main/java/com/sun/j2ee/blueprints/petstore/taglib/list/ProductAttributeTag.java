/*
 * Prints a property of the element that the enclosing items tag is on; that element must be a
 * Product. Any attribute other than "id", including none, prints the name.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Product;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes the id or (with no attribute set) the name of the current product of a list.
 */
public class ProductAttributeTag extends TagSupport {

    private String attribute;

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int doStartTag() throws JspException {
        Product product = (Product) ItemsTag.currentElement(this);
        ListTag.print(pageContext, "id".equals(attribute) ? product.getId() : product.getName());
        return SKIP_BODY;
    }
}
