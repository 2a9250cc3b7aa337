/*
 * Builds an SQL NOT IN condition from a rule whose operator is NOT_IN, binding each list entry as
 * its own ? placeholder. A value source of form field or custom is rejected with a BaseException
 * before any SQL is built. The left side is the field name for form field, custom or script field
 * sources, with a blank source counting as form field. Any other source gets a leading ? that the
 * field fills, flagged by hasField.
 */
package com.lc.ibps.components.querybuilder.support.parser.sql;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.components.querybuilder.enums.EnumOperator;
import com.lc.ibps.components.querybuilder.enums.EnumSourceType;
import com.lc.ibps.components.querybuilder.model.IRule;
import com.lc.ibps.components.querybuilder.model.sql.Operation;
import com.lc.ibps.components.querybuilder.support.parser.AbstractSqlRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.JsonRuleParser;

import java.util.Arrays;
import java.util.List;

/**
 * SQL Not In规则解析
 *
 */
public class NotInRuleParser extends AbstractSqlRuleParser {

	@Override
	public boolean canParse(IRule rule) {
		return EnumOperator.NOT_IN.equals(rule.getOperator());
	}

	@SuppressWarnings("unchecked")
	@Override
	public Operation parse(IRule rule, JsonRuleParser parser) {
		Operation operation = null;
		String fieldSource=rule.getField_source();
    	if(StringUtil.isBlank(fieldSource)){
    		fieldSource = EnumSourceType.FORM_FIELD.getValue();
    	}
    	
		String valueSource=rule.getSource();
		//右侧值来源为表单字段或自定义时不支持
		if(EnumSourceType.FORM_FIELD.getValue().equals(valueSource)||EnumSourceType.CUSTOM.getValue().equals(valueSource)) {
			throw new BaseException("data condition filter value where source from formField/custom is not suport operator: "+rule.getOperator());
		}
		
		StringBuffer operate =  null;
    	if(EnumSourceType.FORM_FIELD.getValue().equals(fieldSource)||EnumSourceType.CUSTOM.getValue().equals(fieldSource)||EnumSourceType.SCRIPT.getValue().equals(fieldSource)){
    		operate = new StringBuffer(rule.getField());
    	}else{
    		operate = new StringBuffer(" ?");
    	}
		operate.append(" NOT IN(");
		// The rule value must be a List; another type fails here with a ClassCastException, and a
		// null value fails on the next line.
		List<Object> value = (List<Object>) rule.getValue();
		// An empty list yields one empty-string entry so the SQL reads NOT IN(?) rather than NOT
		// IN(). Entries pass through String.valueOf, so [1, 2] becomes ["1","2"] and NOT IN(?,?).
		String[] entries = value.isEmpty() ? new String[] { "" } : value.stream().map(String::valueOf).toArray(String[]::new);
		for (int i = 0; i < entries.length; i++) {
			operate.append("?");
			if (i < entries.length - 1) {
				operate.append(",");
			}
		}
		operate.append(")");
		List<String> entryList = Arrays.asList(entries);
    	if(EnumSourceType.FORM_FIELD.getValue().equals(fieldSource)||EnumSourceType.CUSTOM.getValue().equals(fieldSource)||EnumSourceType.SCRIPT.getValue().equals(fieldSource)){
    		operation = new Operation(operate, entryList);
    	}else{
    		 // The field comes before the entries here, matching the leading ? ahead of the list
    		 // placeholders.
    		 operation = new Operation(operate, rule.getField(),entryList);
	         operation.setHasField(true);
    	}
		return operation;
	}
}
