/*
 * Reads the parameter from the screen map that the controller stored on the request, then either
 * includes it as a page or prints it as text.
 */
package com.sun.j2ee.blueprints.petstore.taglib;

import com.sun.j2ee.blueprints.petstore.control.web.ControllerServlet;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes the current screen's value for a template parameter: a page path (starting with /) is
 * included, any other value is written as text, and an undefined parameter writes nothing.
 */
public class InsertTag extends TagSupport {

    private String parameter;

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public int doStartTag() throws JspException {
        Map<?, ?> screen = (Map<?, ?>) pageContext.getRequest().getAttribute(ControllerServlet.SCREEN);
        Object value = screen == null ? null : screen.get(parameter);
        try {
            // A leading slash is the only test for a page path, so a text value must not begin
            // with "/". Such a path is included relative to the web application's root.
            if (value != null && value.toString().startsWith("/")) {
                pageContext.include(value.toString());
            } else if (value != null) {
                pageContext.getOut().print(value);
            }
        } catch (IOException | ServletException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
