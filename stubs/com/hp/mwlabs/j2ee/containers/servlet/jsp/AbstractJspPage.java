/*
 * STAND-IN: the base class of every compiled page, in place of the original JSP container's own
 * class, which can't be had. It only joins the pages to the servlet container: the service call
 * goes to _jspService, and setProperty and getProperty reach tag and bean properties through
 * java.beans introspection. The page context, its writer and body content come from the
 * container's JSP runtime (JspFactory.getDefaultFactory()), not from here.
 */
package com.hp.mwlabs.j2ee.containers.servlet.jsp;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspException;

public abstract class AbstractJspPage extends HttpServlet implements HttpJspPage {

    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        jspInit();
    }

    public void destroy() {
        jspDestroy();
        super.destroy();
    }

    public void jspInit() {
    }

    public void jspDestroy() {
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        _jspService(request, response);
    }

    public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    /**
     * Sets a bean property from its text, converted to the setter's type; a null value sets null.
     */
    public void setProperty(Object bean, String property, String value) throws JspException {
        Method setter = descriptor(bean, property).getWriteMethod();
        if (setter == null) {
            throw new JspException("No writable property '" + property + "' in " + bean.getClass().getName());
        }
        Class<?> type = setter.getParameterTypes()[0];
        Object converted = value;
        if (value != null && type != String.class) {
            PropertyEditor editor = PropertyEditorManager.findEditor(type);
            if (editor == null) {
                throw new JspException("Cannot convert '" + value + "' to " + type.getName());
            }
            try {
                editor.setAsText(value);
            } catch (IllegalArgumentException e) {
                throw new JspException("Cannot convert '" + value + "' for property '" + property + "'", e);
            }
            converted = editor.getValue();
        }
        invoke(setter, bean, converted);
    }

    /**
     * Returns the value of a bean property.
     */
    public Object getProperty(Object bean, String property) throws JspException {
        Method getter = descriptor(bean, property).getReadMethod();
        if (getter == null) {
            throw new JspException("No readable property '" + property + "' in " + bean.getClass().getName());
        }
        return invoke(getter, bean);
    }

    private static PropertyDescriptor descriptor(Object bean, String property) throws JspException {
        try {
            for (PropertyDescriptor d : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (d.getName().equals(property)) {
                    return d;
                }
            }
        } catch (IntrospectionException e) {
            throw new JspException(e);
        }
        throw new JspException("No property '" + property + "' in " + bean.getClass().getName());
    }

    private static Object invoke(Method method, Object bean, Object... arguments) throws JspException {
        try {
            return method.invoke(bean, arguments);
        } catch (Exception e) {
            throw new JspException("Cannot call " + method.getName() + " on " + bean.getClass().getName(), e);
        }
    }
}
