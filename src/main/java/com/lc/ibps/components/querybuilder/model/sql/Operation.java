/*
 * Holds the result of parsing one rule: SQL text with ? placeholders, plus the field and value a
 * caller binds to them. The two flags tell the caller which of the two to bind.
 */
package com.lc.ibps.components.querybuilder.model.sql;

/**
 * 规则解析结果：带?占位符的SQL及要绑定的字段和值
 *
 */
public class Operation {

	/**
	 * Returned by reference, so anything appended through getOperate changes this operation.
	 */
	private StringBuffer operate;
	private Object field;
	private Object value;
	/** SQL左侧是否为字段的? */
	private boolean hasField = false;
	/** 是否绑定值 */
	private boolean hasValue = true;

	/**
	 * Leaves field null and keeps both flags at their defaults until they are set.
	 */
	public Operation(StringBuffer operate, Object value) {
		this.operate = operate;
		this.value = value;
	}

	public Operation(StringBuffer operate, Object field, Object value) {
		this(operate, value);
		this.field = field;
	}

	public StringBuffer getOperate() {
		return operate;
	}

	public Object getField() {
		return field;
	}

	public Object getValue() {
		return value;
	}

	public boolean isHasField() {
		return hasField;
	}

	public void setHasField(boolean hasField) {
		this.hasField = hasField;
	}

	public boolean isHasValue() {
		return hasValue;
	}

	public void setHasValue(boolean hasValue) {
		this.hasValue = hasValue;
	}
}
