/*
 * Holds one node of a message-selector expression as an int type code plus an optional string. The
 * code is a bit set: values 1 to 16 mark numeric, string, boolean, variable and literal kinds, and
 * the 64 bit marks an operator whose low bits carry a sub-code for equal, not-equal, IS NULL or IS
 * NOT NULL. Each setTypeX method writes a whole code and replaces the earlier one, and the isX
 * methods test it, mostly by exact match, so a combined code such as a boolean literal only passes
 * the checks written for it.
 */
package oracle.jms;

/** 
DESCRIPTION
    Selector Parser: Expr
*/

public class AQjmsParserExpr
{
    /*---------------------------------------------------------------------*/
    /*                          Define Constants                           */
    /*---------------------------------------------------------------------*/
  public final static int EXPR_UNDEF     = 0;
  public final static int EXPR_NUMERIC   = 1;
  public final static int EXPR_STRING    = 1<<1;
  public final static int EXPR_BOOLEAN   = 1<<2;
  public final static int EXPR_VARIABLE  = 1<<3;
  public final static int EXPR_LITERAL   = 1<<4;
  public final static int EXPR_OPERATOR  = 1<<6;

  /**
   * Sub-codes reuse the low bit values of the kinds (4 is also EXPR_BOOLEAN), so they only have
   * meaning when combined with EXPR_OPERATOR; for example IS NOT NULL is 64|4 = 68, which
   * isNumeric and isString reject by exact match.
   */
  private final static int EXPR_OP_EQ                  = 1;
  private final static int EXPR_OP_NE                  = 2;
  private final static int EXPR_OP_IS_NULL_CLAUSE      = 3;
  private final static int EXPR_OP_IS_NOT_NULL_CLAUSE  = 4;

    /*---------------------------------------------------------------------*/
    /*                          Member Variables                           */
    /*---------------------------------------------------------------------*/

  private int  type         = EXPR_UNDEF;
  /**
   * Text carried with the node; it stays null until setString is called and is not cleared when
   * the type changes.
   */
  private String str        = null;

    /*---------------------------------------------------------------------*/
    /*                             Methods                                 */
    /*---------------------------------------------------------------------*/

  AQjmsParserExpr() 
  {}

  public void setType(int type) 
  {
     this.type   = type;
  }

  public void setString(String str) 
  {
     this.str = str;
  }

  public int getType() 
  {
     return type;
  }

  public String getString() 
  {
     return str;
  }

  public boolean isNumeric() 
  {
     return (type == EXPR_NUMERIC);
  }

  public boolean isVariable() 
  {
     return (type == EXPR_VARIABLE);
  }

  public boolean isString() 
  {
     return (type == EXPR_STRING);
  }

  public boolean isBoolean() 
  {
     // Bit test, so a boolean literal (LITERAL|BOOLEAN) also counts as boolean; operator codes
     // are left out, since their low bits are sub-codes and not type bits.
     return (type & (EXPR_OPERATOR | EXPR_BOOLEAN)) == EXPR_BOOLEAN;
  }

  public boolean isUndefined() 
  {
     return type == EXPR_UNDEF;
  }

  public boolean isOperator() 
  {
     // True for every operator code, for example 64|1 = 65 for equal, since only the operator bit
     // is tested.
     return (type & EXPR_OPERATOR) != EXPR_UNDEF;
  }

  public boolean isEqualOperator() 
  {
     // Exact match on 64|1 = 65; a bare EXPR_OPERATOR (64) set by setTypeOperator is an operator
     // but not an equal one.
     return (type == (EXPR_OPERATOR | EXPR_OP_EQ));
  }

  public boolean isNotEqualOperator() 
  {
     return (type == (EXPR_OPERATOR | EXPR_OP_NE));
  }

  public boolean isBooleanLiteral() 
  {
     // Needs both bits, LITERAL|BOOLEAN = 20; a plain EXPR_BOOLEAN (4) counts as boolean but not
     // as a literal.
     return (type == (EXPR_LITERAL | EXPR_BOOLEAN));
  }

  public void setTypeString()
  {
     setType(EXPR_STRING);
  }

  public void setTypeNumeric()
  {
     setType(EXPR_NUMERIC);
  }

  public void setTypeBoolean() 
  {
     setType(EXPR_BOOLEAN);
  }

  public void setTypeVariable() 
  {
     setType(EXPR_VARIABLE);
  }

  public void setTypeOperator() 
  {
     // Sets the operator bit with no sub-code, so none of the specific operator tests match this
     // node.
     setType(EXPR_OPERATOR);
  }

  public void setTypeEqualOperator() 
  {
     setType(EXPR_OPERATOR | EXPR_OP_EQ);
  }

  public void setTypeNotEqualOperator() 
  {
     setType(EXPR_OPERATOR | EXPR_OP_NE);
  }

  public void setTypeBooleanLiteral() 
  {
     setType(EXPR_LITERAL | EXPR_BOOLEAN);
  }

  void setTypeIsNullClauseOperator()
  {
     setType(EXPR_OPERATOR | EXPR_OP_IS_NULL_CLAUSE);
  }

  boolean isTypeIsNullClauseOperator()
  {
     return (type == (EXPR_OPERATOR | EXPR_OP_IS_NULL_CLAUSE)); 
  }

  void setTypeIsNotNullClauseOperator()
  {
     setType(EXPR_OPERATOR | EXPR_OP_IS_NOT_NULL_CLAUSE);
  }

  boolean isTypeIsNotNullClauseOperator()
  {
     return (type == (EXPR_OPERATOR | EXPR_OP_IS_NOT_NULL_CLAUSE)); 
  }
}
