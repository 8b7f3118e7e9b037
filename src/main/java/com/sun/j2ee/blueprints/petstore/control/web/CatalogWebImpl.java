/*
 * Loads the tab-separated catalog resource once, when the object is built, into two parallel
 * indexes, one for each language. It then answers each lookup from the index that the caller's
 * locale selects. Every product and item line fills both indexes together, so the English and
 * Japanese views hold the same ids in the same order and differ only in texts and prices. After
 * construction nothing writes to the maps, and the list getters hand out read-only views.
 */
package com.sun.j2ee.blueprints.petstore.control.web;

import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Item;
import com.sun.j2ee.blueprints.shoppingcart.catalog.model.Product;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalog of the shop, read from the data file catalog.txt: its categories' products and
 * their items, in English (Locale.US, prices in dollars) and Japanese (Locale.JAPAN, prices in
 * yen). The pages keep one instance in application scope under "catalog".
 */
public class CatalogWebImpl implements Serializable {

    private static final String DATA = "/catalog.txt";

    private final Language english = new Language(Locale.US);
    private final Language japanese = new Language(Locale.JAPAN);

    public CatalogWebImpl() throws IOException {
        InputStream in = CatalogWebImpl.class.getResourceAsStream(DATA);
        if (in == null) {
            throw new IOException("Catalog data " + DATA + " not found");
        }
        // The reader decodes UTF-8 explicitly, so the Japanese texts do not depend on the
        // platform's default charset, and try-with-resources closes the stream even when a bad
        // line throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Splitting on tabs keeps the spaces inside names and descriptions. String.split
                // drops trailing empty fields, so a line that ends in an empty field fails the
                // length check in read.
                read(line.split("\t"));
            }
        }
    }

    // product <category> <product id> <name> <description> <Japanese name> <Japanese description>
    // item <product id> <item id> <attribute> <Japanese attribute> <dollars> <yen> <count in stock>
    private void read(String[] f) throws IOException {
        if (f[0].equals("product") && f.length == 7) {
            english.addProduct(f[1], new Product(f[2], f[3], f[4]));
            japanese.addProduct(f[1], new Product(f[2], f[5], f[6]));
        } else if (f[0].equals("item") && f.length == 8 && english.products.containsKey(f[1])) {
            int inStock = Integer.parseInt(f[7]);
            english.addItem(f[2], f[1], f[3], new BigDecimal(f[5]), inStock);
            japanese.addItem(f[2], f[1], f[4], new BigDecimal(f[6]), inStock);
        } else {
            throw new IOException("Bad catalog line: " + String.join("\t", f));
        }
    }

    private Language language(Locale locale) {
        // Only the language part of the locale counts, so Locale.JAPAN and Locale.JAPANESE both
        // select Japanese, while null and every other language fall back to English.
        return locale != null && Locale.JAPANESE.getLanguage().equals(locale.getLanguage()) ? japanese : english;
    }

    /** The product in the locale's language, or null for an unknown or null id. */
    public Product getProduct(String productId, Locale locale) {
        return language(locale).products.get(productId);
    }

    /** The products of a category, none for an unknown category. */
    public List<Product> getProducts(String categoryId, Locale locale) {
        return list(language(locale).categories.get(categoryId));
    }

    /** The items of a product, none for an unknown product. */
    public List<Item> getItems(String productId, Locale locale) {
        return list(language(locale).productItems.get(productId));
    }

    /** The item in the locale's language, or null for an unknown or null id. */
    public Item getItem(String itemId, Locale locale) {
        return language(locale).items.get(itemId);
    }

    /**
     * The stored list is wrapped read-only, so callers cannot change the catalog through it, and a
     * missing key gives an empty list instead of null.
     */
    private static <T> List<T> list(List<T> elements) {
        return elements == null ? Collections.<T>emptyList() : Collections.unmodifiableList(elements);
    }

    /**
     * One language's view of the catalog. The two add methods are the only writers, and each keeps
     * its grouped map and its by-id map in step.
     */
    private static class Language implements Serializable {
        final Locale locale;
        final Map<String, List<Product>> categories = new HashMap<>();
        final Map<String, Product> products = new HashMap<>();
        final Map<String, List<Item>> productItems = new HashMap<>();
        final Map<String, Item> items = new HashMap<>();

        Language(Locale locale) {
            this.locale = locale;
        }

        void addProduct(String categoryId, Product product) {
            categories.computeIfAbsent(categoryId, k -> new ArrayList<>()).add(product);
            products.put(product.getId(), product);
        }

        void addItem(String itemId, String productId, String attribute, BigDecimal listCost, int inStock) {
            // The item is linked to this language's product object, so its product name is in the
            // item's own language.
            Item item = new Item(itemId, products.get(productId), attribute, listCost, inStock, locale);
            productItems.computeIfAbsent(productId, k -> new ArrayList<>()).add(item);
            items.put(itemId, item);
        }
    }
}
