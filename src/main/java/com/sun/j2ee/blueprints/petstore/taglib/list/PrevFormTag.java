/*
 * Targets the previous page, so on the first page the form is left out.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

/**
 * The form that asks for the previous page of the enclosing list.
 */
public class PrevFormTag extends PageFormTag {

    int targetStart(ListTag list) {
        return list.getPreviousStart();
    }
}
