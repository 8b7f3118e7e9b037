/*
 * Runs the body loop over the enclosing list's current page. The start tag takes an iterator over
 * the page, each pass moves to the next element, and nested attribute tags read that element
 * through currentElement.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Evaluates its body once for each element of the enclosing list's current page, collecting the
 * passes in its body content and writing them to the page at its end.
 */
public class ItemsTag extends BodyTagSupport {

    private Iterator<?> elements;
    private Object current;

    public int doStartTag() throws JspException {
        ListTag list = (ListTag) findAncestorWithClass(this, ListTag.class);
        if (list == null) {
            throw new JspException("The items tag must be inside a list tag");
        }
        elements = list.getPage().iterator();
        // Buffering sends every pass into one body content, which doEndTag writes out once. An
        // empty page skips the body and leaves bodyContent null.
        return next() ? EVAL_BODY_BUFFERED : SKIP_BODY;
    }

    public int doAfterBody() {
        return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        if (bodyContent != null) {
            try {
                bodyContent.writeOut(getPreviousOut());
            } catch (IOException e) {
                throw new JspException(e);
            }
        }
        return EVAL_PAGE;
    }

    private boolean next() {
        // A null element ends the loop just as the end of the page does.
        current = elements.hasNext() ? elements.next() : null;
        return current != null;
    }

    /** The element that the body of the items tag enclosing a tag is being evaluated for. */
    static Object currentElement(Tag tag) throws JspException {
        ItemsTag items = (ItemsTag) TagSupport.findAncestorWithClass(tag, ItemsTag.class);
        // A null current means that the loop has not started yet or has already finished.
        if (items == null || items.current == null) {
            throw new JspException("The attribute tag must be inside an items tag");
        }
        return items.current;
    }
}
