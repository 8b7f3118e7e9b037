/*
 * Routes each request by servlet path and screen name. The English path maps a fixed set of names
 * to JSPs, the Japanese path sends every defined screen to one template, and anything else gets
 * 404. Before forwarding, it stores the locale and the screen parameters as request attributes for
 * the tags. For the cart and checkout screens it first puts the session's cart into the screen's
 * language, and on the cart screen it then applies the posted action. The static helpers share the
 * application catalog and the session cart with the tags, creating each lazily.
 */
package com.sun.j2ee.blueprints.petstore.control.web;

import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import java.beans.Beans;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The front controller: /control/SCREEN shows an English screen, /ja/SCREEN a Japanese one laid
 * out by /ja/template.jsp from the screen's parameters in /WEB-INF/screens_ja.properties. It makes
 * the screen's locale known to the tags and applies the cart actions before the cart is shown.
 */
public class ControllerServlet extends HttpServlet {

    /** Request attribute: the Locale of the current screen. */
    public static final String LOCALE = "locale";
    /** Request attribute: the current Japanese screen's parameters, a Map of name to value. */
    public static final String SCREEN = "screen";

    private static final String TEMPLATE = "/ja/template.jsp";
    private static final Map<String, String> ENGLISH_PAGES = new HashMap<>();
    static {
        ENGLISH_PAGES.put("category", "/productcategory.jsp");
        ENGLISH_PAGES.put("product", "/product.jsp");
        ENGLISH_PAGES.put("productdetails", "/productdetails.jsp");
        ENGLISH_PAGES.put("cart", "/cart.jsp");
        ENGLISH_PAGES.put("checkout", "/checkout.jsp");
    }

    /**
     * Maps each screen name to its parameters. It is built once in init and only read afterwards,
     * so concurrent requests can share it.
     */
    private final Map<String, Map<String, String>> japaneseScreens = new HashMap<>();

    public void init() throws ServletException {
        Properties definitions = new Properties();
        InputStream in = getServletContext().getResourceAsStream("/WEB-INF/screens_ja.properties");
        if (in == null) {
            throw new ServletException("The Japanese screen definitions are missing");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            definitions.load(reader);
        } catch (IOException e) {
            throw new ServletException("Cannot read the Japanese screen definitions", e);
        }
        // Each key is split at its first dot: "cart.title" files its value under screen "cart" as
        // parameter "title", and any later dots stay in the parameter name.
        for (String key : definitions.stringPropertyNames()) {
            int dot = key.indexOf('.');
            japaneseScreens.computeIfAbsent(key.substring(0, dot), k -> new HashMap<>())
                    .put(key.substring(dot + 1), definitions.getProperty(key));
        }
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Path info is "/cart" for /control/cart, so the leading slash is dropped. No path info
        // gives the empty name, which matches no screen and ends in 404.
        String screen = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
        boolean japanese = "/ja".equals(request.getServletPath());
        // English requests carry a null parameter map, so an InsertTag on an English page writes
        // nothing.
        Map<String, String> parameters = japanese ? japaneseScreens.get(screen) : null;
        String page = japanese ? (parameters == null ? null : TEMPLATE) : ENGLISH_PAGES.get(screen);
        if (page == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        Locale locale = japanese ? Locale.JAPAN : Locale.US;
        request.setAttribute(LOCALE, locale);
        request.setAttribute(SCREEN, parameters);
        // Localizing before the action means that an added item and the existing lines are in one
        // language when the total is computed. Checkout is localized but never applies an action.
        if (screen.equals("cart") || screen.equals("checkout")) {
            CatalogWebImpl catalog = getCatalog(getServletContext());
            ShoppingCartWebImpl cart = getCart(request.getSession());
            cart.localize(catalog, locale);
            if (screen.equals("cart")) {
                applyCartAction(request, cart, catalog, locale);
            }
        }
        request.getRequestDispatcher(page).forward(request, response);
    }

    private static void applyCartAction(HttpServletRequest request, ShoppingCartWebImpl cart,
            CatalogWebImpl catalog, Locale locale) {
        String action = request.getParameter("action");
        if ("purchaseItem".equals(action)) {
            // A missing or unknown itemId finds no item, and the request leaves the cart
            // unchanged.
            Item item = catalog.getItem(request.getParameter("itemId"), locale);
            if (item != null) {
                cart.addItem(item);
            }
        } else if ("removeItem".equals(action)) {
            cart.removeItem(request.getParameter("itemId"));
        } else if ("updateCart".equals(action)) {
            // The loop runs over a copy of the lines, so updating or removing a line inside it
            // does not disturb the iteration. A quantity of 0 removes the line.
            for (ShoppingCartWebImpl.Line line : cart.getLines()) {
                String itemId = line.getItem().getItemId();
                String quantity = request.getParameter("itemQuantity_" + itemId);
                try {
                    if (quantity != null) {
                        cart.updateItemQuantity(itemId, Integer.parseInt(quantity.trim()));
                    }
                } catch (NumberFormatException notAWholeNumber) {
                    // the line stays as it was
                }
            }
        }
    }

    /** The locale of the current screen; English where no screen set one. */
    public static Locale getLocale(ServletRequest request) {
        Object locale = request.getAttribute(LOCALE);
        // Any value under the attribute that is not a Locale counts as absent.
        return locale instanceof Locale ? (Locale) locale : Locale.US;
    }

    /** The application's catalog under "catalog", created as the pages create it when absent. */
    public static CatalogWebImpl getCatalog(ServletContext application) {
        // Locking the context makes the check and the store one step for callers of this method,
        // so concurrent first requests share a single catalog instead of each loading the file.
        synchronized (application) {
            CatalogWebImpl catalog = (CatalogWebImpl) application.getAttribute("catalog");
            if (catalog == null) {
                catalog = (CatalogWebImpl) instantiate(CatalogWebImpl.class);
                application.setAttribute("catalog", catalog);
            }
            return catalog;
        }
    }

    /** The session's cart under "cart", created as the pages create it when absent. */
    public static ShoppingCartWebImpl getCart(HttpSession session) {
        synchronized (session) {
            ShoppingCartWebImpl cart = (ShoppingCartWebImpl) session.getAttribute("cart");
            if (cart == null) {
                cart = (ShoppingCartWebImpl) instantiate(ShoppingCartWebImpl.class);
                session.setAttribute("cart", cart);
            }
            return cart;
        }
    }

    private static Object instantiate(Class<?> bean) {
        try {
            // Any failure while creating the bean, including the catalog's missing-resource
            // IOException, surfaces as IllegalStateException.
            return Beans.instantiate(bean.getClassLoader(), bean.getName());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + bean.getName(), e);
        }
    }
}
