/*
 * Runs three sample rules through a fixed list of SQL rule parsers and prints, for each rule, the
 * SQL text with placeholders and the field and value to bind. Each rule goes to the first parser
 * whose canParse accepts it. A rule that no parser accepts prints nothing. One JsonRuleParser
 * instance is shared by every parse call.
 */
import java.util.Arrays;

import com.lc.ibps.components.querybuilder.enums.EnumOperator;
import com.lc.ibps.components.querybuilder.model.IRule;
import com.lc.ibps.components.querybuilder.model.sql.Operation;
import com.lc.ibps.components.querybuilder.support.parser.AbstractSqlRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.JsonRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.sql.NotEqualRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.sql.NotInRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.sql.SQLSnippetRuleParser;

/**
 * 示例：解析三条规则，打印SQL及要绑定的字段和值
 *
 */
public class Example {

	public static void main(String[] args) {
		// The order sets precedence: a rule that two parsers accept is parsed only by the earlier
		// one.
		AbstractSqlRuleParser[] parsers = { new SQLSnippetRuleParser(), new NotEqualRuleParser(), new NotInRuleParser() };
		IRule[] rules = {
			rule("name", "formField", EnumOperator.NOT_EQUAL, "sqlSnippet", "Tom"),
			rule("age", "formField", EnumOperator.NOT_IN, "sqlSnippet", Arrays.asList(18, 20)),
			rule("status = 1", "sqlSnippet", null, null, null) };
		JsonRuleParser jsonRuleParser = new JsonRuleParser();
		for (IRule rule : rules) {
			for (AbstractSqlRuleParser parser : parsers) {
				if (parser.canParse(rule)) {
					Operation operation = parser.parse(rule, jsonRuleParser);
					System.out.println(operation.getOperate() + " | field: " + operation.getField() + " | value: " + operation.getValue());
					// Stops after the first match, so each rule prints at most one line.
					break;
				}
			}
		}
	}

	/**
	 * Builds a rule that returns fixed values; any argument may be null, as the snippet rule
	 * shows.
	 */
	private static IRule rule(final String field, final String fieldSource, final EnumOperator operator, final String source, final Object value) {
		return new IRule() {
			public String getField() { return field; }
			public String getField_source() { return fieldSource; }
			public EnumOperator getOperator() { return operator; }
			public String getSource() { return source; }
			public Object getValue() { return value; }
		};
	}
}
