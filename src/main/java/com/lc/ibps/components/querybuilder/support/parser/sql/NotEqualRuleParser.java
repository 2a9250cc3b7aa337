/*
 * Turns a query-builder rule whose operator is NOT_EQUAL into an SQL Operation. A blank field
 * source is treated as a form field. Form field, custom and script field sources put the field
 * name straight into the SQL, while any other source puts a ? on the left. On the right, form
 * field and custom values are appended into the SQL text, and any other value source becomes a ?
 * placeholder, with the hasField and hasValue flags recording which sides were written as text.
 */
package com.lc.ibps.components.querybuilder.support.parser.sql;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.components.querybuilder.enums.EnumOperator;
import com.lc.ibps.components.querybuilder.enums.EnumSourceType;
import com.lc.ibps.components.querybuilder.model.IRule;
import com.lc.ibps.components.querybuilder.model.sql.Operation;
import com.lc.ibps.components.querybuilder.support.parser.AbstractSqlRuleParser;
import com.lc.ibps.components.querybuilder.support.parser.JsonRuleParser;

/**
 * SQL不等于解析
 *
 */
public class NotEqualRuleParser extends AbstractSqlRuleParser {
		
	@Override
	public boolean canParse(IRule rule) {
		return EnumOperator.NOT_EQUAL.equals(rule.getOperator());
	}

	@Override
	public Operation parse(IRule rule, JsonRuleParser parser) {
		Operation operation = null;
		String fieldSource = rule.getField_source();
    	if(StringUtil.isBlank(fieldSource)){
    		// With this default, a rule with no field source always takes the first branch below.
    		fieldSource = EnumSourceType.FORM_FIELD.getValue();
    	}
        String valueSource = rule.getSource();
        //左侧--字段
        if(EnumSourceType.FORM_FIELD.getValue().equals(fieldSource)||EnumSourceType.CUSTOM.getValue().equals(fieldSource)||EnumSourceType.SCRIPT.getValue().equals(fieldSource)){
        	//右侧--值（参与运算值来源是表单字段或常量
            if(EnumSourceType.FORM_FIELD.getValue().equals(valueSource)||EnumSourceType.CUSTOM.getValue().equals(valueSource)){
            	// Example: field AGE and value 18 give AGE != 18, with the value written into the
            	// text rather than bound.
            	operation = new Operation(new StringBuffer(rule.getField()).append(" != ").append(rule.getValue()), rule.getField(), rule.getValue());
            	// The value is already in the SQL text, so it is flagged as not bound.
            	operation.setHasValue(false);
            }
            else{
            	//参与运算值来源是sql片段
            	operation = new Operation(new StringBuffer(rule.getField()).append(" != ?"), rule.getValue());
            } 
        }
        //左侧--参与计算值（字段或者SQL片段）
        else{
        	//参与运算值来源是表单字段或常量
            if(EnumSourceType.FORM_FIELD.getValue().equals(valueSource)||EnumSourceType.CUSTOM.getValue().equals(valueSource)){
            	// The field is not written here; it goes to the leading ?, while the value is
            	// appended as text.
            	operation = new Operation(new StringBuffer(" ? != ").append(rule.getValue()),rule.getField(), rule.getValue());
            	// Marks that the field fills a placeholder.
            	operation.setHasField(true);
            	operation.setHasValue(false);
            }
            else{
            	//字段和参与运算值来源SQL片段，未校验正确性
            	operation = new Operation(new StringBuffer(" ? != ?"),rule.getField(), rule.getValue());
            	// Both sides are placeholders, so only hasField is set.
            	operation.setHasField(true);
            }
        }
        return operation;
	}
}
