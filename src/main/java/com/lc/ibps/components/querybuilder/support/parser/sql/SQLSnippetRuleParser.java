/*
 * Handles any rule whose field source is an SQL snippet, whatever its operator, by placing the
 * field text itself into the SQL padded with spaces.
 */
package com.lc.ibps.components.querybuilder.support.parser.sql;

import com.lc.ibps.components.querybuilder.enums.EnumSourceType;
import com.lc.ibps.components.querybuilder.model.IRule;
import com.lc.ibps.components.querybuilder.model.sql.Operation;
import com.lc.ibps.components.querybuilder.support.parser.AbstractSqlRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.JsonRuleParser;

/**
 * SQL片段规则解析器
 *
 */
public class SQLSnippetRuleParser extends AbstractSqlRuleParser {
		
	@Override
	public boolean canParse(IRule rule) {
		return EnumSourceType.SQL_SNIPPET.getValue().equals(rule.getField_source());
	}

	@Override
	public Operation parse(IRule rule, JsonRuleParser parser) {
		// Example: field a=1 gives " a=1 "; the value argument is an empty string and hasValue is
		// cleared.
		Operation operation = new Operation(new StringBuffer(" ").append(rule.getField()).append(" "), "");
		operation.setHasValue(false);
		return operation;
	}
}
