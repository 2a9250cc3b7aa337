/*
 * Contract for parsers that turn one rule into an Operation. Callers test canParse first and call
 * parse only on a match.
 */
package com.lc.ibps.components.querybuilder.support.parser;

import com.lc.ibps.components.querybuilder.model.IRule;
import com.lc.ibps.components.querybuilder.model.sql.Operation;

/**
 * SQL规则解析器基类
 *
 */
public abstract class AbstractSqlRuleParser {

	public abstract boolean canParse(IRule rule);

	public abstract Operation parse(IRule rule, JsonRuleParser parser);
}
