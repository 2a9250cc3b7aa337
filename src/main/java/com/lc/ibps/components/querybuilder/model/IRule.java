/*
 * A read-only view of one query rule that parsers inspect. Callers implement it, here as anonymous
 * classes that return fixed values.
 */
package com.lc.ibps.components.querybuilder.model;

import com.lc.ibps.components.querybuilder.enums.EnumOperator;

/**
 * 查询规则，由调用方提供
 *
 */
public interface IRule {

	String getField();

	/** 字段来源，见EnumSourceType的值 */
	String getField_source();

	EnumOperator getOperator();

	/** 值来源，见EnumSourceType的值 */
	String getSource();

	/** NOT_IN时为List */
	Object getValue();
}
