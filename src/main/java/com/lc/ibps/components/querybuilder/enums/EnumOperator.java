/*
 * The comparison operators a rule can carry; snippet rules pass null.
 */
package com.lc.ibps.components.querybuilder.enums;

/**
 * 规则运算符
 *
 */
public enum EnumOperator {
	NOT_EQUAL,
	NOT_IN
}
