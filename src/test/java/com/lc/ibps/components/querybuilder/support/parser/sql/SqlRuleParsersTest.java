/*
 * Checks the SQL text, bound field, bound value and both flags that each parser produces for
 * combinations of field source and value source. The cases show that a sqlSnippet source turns its
 * side into a ? placeholder whose value is bound. Other sources are written straight into the SQL.
 * Every parser is given null as its JsonRuleParser.
 */
package com.lc.ibps.components.querybuilder.support.parser.sql;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.components.querybuilder.enums.EnumOperator;
import com.lc.ibps.components.querybuilder.model.IRule;
import com.lc.ibps.components.querybuilder.model.sql.Operation;

public class SqlRuleParsersTest {

	private static final EnumOperator NOT_EQUAL = EnumOperator.NOT_EQUAL, NOT_IN = EnumOperator.NOT_IN;
	private static final String FORM = "formField", SNIPPET = "sqlSnippet";

	@Test
	public void notEqualByFieldAndValueSource() {
		NotEqualRuleParser parser = new NotEqualRuleParser();
		assertTrue(parser.canParse(rule("a", FORM, NOT_EQUAL, FORM, "b")));
		assertFalse(parser.canParse(rule("a", FORM, NOT_IN, FORM, "b")));
		// A blank field source still yields plain SQL, so only sqlSnippet puts a placeholder on
		// the field side.
		check(parser.parse(rule("a", " ", NOT_EQUAL, FORM, "b"), null), "a != b", "a", "b", false, false);
		check(parser.parse(rule("a", FORM, NOT_EQUAL, SNIPPET, "b"), null), "a != ?", null, "b", false, true);
		// With a snippet field and a custom value, the SQL starts with " ? ", field a is bound,
		// and value b is written inline.
		check(parser.parse(rule("a", SNIPPET, NOT_EQUAL, "custom", "b"), null), " ? != b", "a", "b", true, false);
		check(parser.parse(rule("a", SNIPPET, NOT_EQUAL, SNIPPET, "b"), null), " ? != ?", "a", "b", true, true);
	}

	@Test
	public void notInBindsEachValue() {
		NotInRuleParser parser = new NotInRuleParser();
		IRule rule = rule("age", FORM, NOT_IN, SNIPPET, Arrays.asList(18, 20, 30));
		assertTrue(parser.canParse(rule));
		// Each list element gets its own ?, so three numbers give three placeholders. They are
		// bound as strings, so 18 becomes "18".
		check(parser.parse(rule, null), "age NOT IN(?,?,?)", null, Arrays.asList("18", "20", "30"), false, true);
		check(parser.parse(rule("max(age)", SNIPPET, NOT_IN, SNIPPET, Arrays.asList(1, 2)), null),
				" ? NOT IN(?,?)", "max(age)", Arrays.asList("1", "2"), true, true);
		// Strings that contain spaces or commas stay whole and unchanged, with one placeholder
		// each.
		check(parser.parse(rule("name", FORM, NOT_IN, SNIPPET, Arrays.asList("Tom Li", "Li,Tom")), null),
				"name NOT IN(?,?)", null, Arrays.asList("Tom Li", "Li,Tom"), false, true);
		// NOT_IN accepts only a sqlSnippet value source; formField and custom must both raise
		// BaseException.
		for (String source : new String[] { FORM, "custom" }) {
			try {
				parser.parse(rule("age", FORM, NOT_IN, source, Arrays.asList(1)), null);
				fail(source);
			} catch (BaseException expected) {
			}
		}
	}

	@Test
	public void snippetFieldGoesIntoSql() {
		SQLSnippetRuleParser parser = new SQLSnippetRuleParser();
		IRule snippet = rule("status = 1", SNIPPET, null, null, null);
		assertTrue(parser.canParse(snippet));
		// The snippet text is padded with one space on each side, and nothing is bound.
		check(parser.parse(snippet, null), " status = 1 ", null, "", false, false);
		assertFalse(parser.canParse(rule("status", FORM, null, null, null)));
	}

	private static IRule rule(final String field, final String fieldSource, final EnumOperator operator, final String source, final Object value) {
		return new IRule() {
			public String getField() { return field; }
			public String getField_source() { return fieldSource; }
			public EnumOperator getOperator() { return operator; }
			public String getSource() { return source; }
			public Object getValue() { return value; }
		};
	}

	/**
	 * Compares the SQL as a string because getOperate returns a StringBuffer, and
	 * StringBuffer.equals compares identity.
	 */
	private static void check(Operation operation, String sql, Object field, Object value, boolean hasField, boolean hasValue) {
		assertEquals(sql, operation.getOperate().toString());
		assertEquals(field, operation.getField());
		assertEquals(value, operation.getValue());
		assertEquals(hasField, operation.isHasField());
		assertEquals(hasValue, operation.isHasValue());
	}
}
