/*
 * Declares an empty abstract class that has no members and no behavior of its own.
 */
package com.valrolia.chinese_malaytranslator;

public abstract class AbstractPlaceholderC {}
