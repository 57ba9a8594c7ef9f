package com.github.alberix.lodash;

/**
 * Stand-in for the alberix collection library's lodash U (a library no registry serves): the same
 * helpers as {@link com.github.alberix.U}, which it extends (callers use its filter, findIndex,
 * map and any).
 */
public class U extends com.github.alberix.U {

    private U() {
    }
}
