/*
 * Base of the paged lists. A subclass supplies the paging name and all the elements. The start tag
 * fetches the elements and works out the start index from the request. The nested items and
 * page-form tags then read the current page and the neighbouring start indexes from it.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A list that shows one page of its elements at a time: numItems elements from a start index
 * that its Prev and Next forms carry in the request parameter "start_" + the list's name, so
 * that two lists on one page page independently. An empty list writes its empty text, if any,
 * and skips its body.
 */
public abstract class ListTag extends TagSupport {

    static final String START_PREFIX = "start_";

    private final String name;
    private int numItems;
    private List<?> elements;
    private int start;

    protected ListTag(String name) {
        this.name = name;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
    }

    /** All the elements of the list. */
    protected abstract List<?> findElements() throws JspException;

    /** The text written for an empty list; null writes nothing. */
    protected String getEmptyText() {
        return null;
    }

    public int doStartTag() throws JspException {
        elements = findElements();
        if (elements.isEmpty()) {
            if (getEmptyText() != null) {
                print(pageContext, getEmptyText());
            }
            return SKIP_BODY;
        }
        try {
            // A missing or non-numeric parameter makes parseInt throw and gives 0, and negative
            // values are raised to 0.
            start = Math.max(0, Integer.parseInt(pageContext.getRequest().getParameter(getStartParameter())));
        } catch (NumberFormatException noStart) {
            start = 0;
        }
        if (start >= elements.size()) {
            // A start past the end moves to the first index of the last page: 7 elements with
            // numItems 3 give (7-1)/3*3 = 6. This step needs numItems to be positive.
            start = (elements.size() - 1) / numItems * numItems;
        }
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
        elements = null;
    }

    /** The elements of the current page. */
    List<?> getPage() {
        // The page is a view onto the element list. With start 6, numItems 3 and 7 elements, it
        // holds index 6 only.
        return elements.subList(start, Math.min(start + numItems, elements.size()));
    }

    String getStartParameter() {
        return START_PREFIX + name;
    }

    /** The start index of the previous page, or -1 when this is the first. */
    int getPreviousStart() {
        // From start 2 with numItems 3, the previous page starts at 0, not at -1.
        return start > 0 ? Math.max(0, start - numItems) : -1;
    }

    /** The start index of the next page, or -1 when this is the last. */
    int getNextStart() {
        return start + numItems < elements.size() ? start + numItems : -1;
    }

    static void print(PageContext pageContext, Object text) throws JspException {
        try {
            pageContext.getOut().print(text);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }
}
