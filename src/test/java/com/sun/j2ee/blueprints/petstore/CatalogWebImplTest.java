/*
 * Calls CatalogWebImpl directly, without a server. It checks that missing or unknown ids give null
 * or an empty list, and that the locale picks the language of names and prices while stock and
 * product counts stay the same across languages.
 */
package com.sun.j2ee.blueprints.petstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.j2ee.blueprints.petstore.control.web.CatalogWebImpl;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;

import java.util.Locale;

import org.junit.Test;

public class CatalogWebImplTest {

    private final CatalogWebImpl catalog;

    public CatalogWebImplTest() throws Exception {
        catalog = new CatalogWebImpl();
    }

    @Test
    public void unknownAndMissingIdsFindNothing() {
        // Null ids are answered with null or an empty list rather than an exception.
        assertNull(catalog.getProduct(null, Locale.US));
        assertNull(catalog.getProduct("NO-SUCH", Locale.JAPAN));
        assertNull(catalog.getItem(null, Locale.US));
        assertTrue(catalog.getProducts("NO-SUCH", Locale.US).isEmpty());
        assertTrue(catalog.getItems(null, Locale.JAPAN).isEmpty());
    }

    @Test
    public void theLanguageFollowsTheLocaleAndBothShareIdsAndStock() {
        Item english = catalog.getItem("GOLD-R", Locale.UK);
        Item japanese = catalog.getItem("GOLD-R", Locale.JAPANESE);
        assertEquals("Ryukin", english.getAttribute());
        assertEquals("琉金", japanese.getAttribute());
        // Locale.UK still yields dollars, and Locale.JAPANESE, which names no country, still
        // yields yen. So the item formats with its own catalog locale, not the one passed in.
        assertEquals("$18.00", english.formatMoney(english.getListCost()));
        assertEquals("￥1,800", japanese.formatMoney(japanese.getListCost()));
        assertEquals(english.getQuantityInStock(), japanese.getQuantityInStock());
        assertEquals("金魚", japanese.getProduct().getName());
        assertEquals(catalog.getProducts("FISH", Locale.US).size(), catalog.getProducts("FISH", Locale.JAPAN).size());
    }
}
