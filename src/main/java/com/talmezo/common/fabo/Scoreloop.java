/*
 * An empty public class with no fields, methods or behavior.
 */
package com.talmezo.common.fabo;

public class Scoreloop {
}
