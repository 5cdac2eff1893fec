/*
 * Declares an empty public class with no fields or methods.
 */
package cn.norrovia.base.adv;

public class AdvManager {
}
