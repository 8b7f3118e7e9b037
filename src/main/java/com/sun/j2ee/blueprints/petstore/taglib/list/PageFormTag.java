/*
 * Writes an opening form tag with hidden start fields before its body and a closing tag after it,
 * so a button in the body submits this list's new start to the action.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A form around its body that asks for another page of the enclosing list: it carries that page's
 * start index, and the start indexes of the request's other lists so that they stay where they
 * are. When the list has no such page the tag writes nothing.
 */
public abstract class PageFormTag extends TagSupport {

    private String action;
    private boolean open;

    public void setAction(String action) {
        this.action = action;
    }

    /** The start index of the page to ask for, or -1 when there is none. */
    abstract int targetStart(ListTag list);

    public int doStartTag() throws JspException {
        ListTag list = (ListTag) findAncestorWithClass(this, ListTag.class);
        int target = list == null ? -1 : targetStart(list);
        // The flag tells doEndTag whether a form was opened, so the closing tag is written only
        // when an opening one was.
        open = target >= 0;
        if (!open) {
            return SKIP_BODY;
        }
        StringBuilder form = new StringBuilder("<form action=\"").append(action).append("\">");
        ServletRequest request = pageContext.getRequest();
        for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
            String name = names.nextElement();
            // Only parameters named start_ followed by lowercase letters are copied. This list's
            // own parameter is skipped because its new value is added after the loop. For example,
            // with start_items=3 on the request, the products list's Next form also carries
            // start_items=3.
            if (name.matches(ListTag.START_PREFIX + "[a-z]+") && !name.equals(list.getStartParameter())) {
                try {
                    hidden(form, name, Integer.parseInt(request.getParameter(name)));
                } catch (NumberFormatException notAStart) {
                    // not a list's start index: left out
                }
            }
        }
        hidden(form, list.getStartParameter(), target);
        ListTag.print(pageContext, form);
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        if (open) {
            ListTag.print(pageContext, "</form>");
        }
        return EVAL_PAGE;
    }

    private static void hidden(StringBuilder form, String name, int value) {
        form.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(value).append("\">");
    }
}
