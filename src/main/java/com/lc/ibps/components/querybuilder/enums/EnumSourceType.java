/*
 * Maps each source kind to the string that rules return from getField_source and getSource.
 */
package com.lc.ibps.components.querybuilder.enums;

/**
 * 字段和值的来源
 *
 */
public enum EnumSourceType {
	FORM_FIELD("formField"),
	CUSTOM("custom"),
	SCRIPT("script"),
	SQL_SNIPPET("sqlSnippet");

	private final String value;

	EnumSourceType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
