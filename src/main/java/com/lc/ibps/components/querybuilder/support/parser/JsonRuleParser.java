package com.lc.ibps.components.querybuilder.support.parser;

/**
 * 规则解析器，传给各SQL规则解析器
 *
 */
public class JsonRuleParser {
}
