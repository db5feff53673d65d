package oracle.AQ;

/**
 * A message signature as the oracle.AQ side holds it: the signature and digest value bytes, the
 * canonicalization, digest and signing algorithms, and the certificate.
 */
public class AQSignature
{
  private byte[] signature;
  private String canalgo;
  private String digalgo;
  private String sigalgo;
  private String certificate;
  private byte[] digval;

  /**
   * The two byte arrays are kept as passed, not copied, so later changes by the caller show
   * through the getters.
   */
  public AQSignature(byte[] signature, String canalgo, String digalgo,
                     String sigalgo, String certificate, byte[] digval)
  {
    this.signature = signature;
    this.canalgo = canalgo;
    this.digalgo = digalgo;
    this.sigalgo = sigalgo;
    this.certificate = certificate;
    this.digval = digval;
  }

  public byte[] getSignature()
  {
    return signature;
  }

  public String getCanalgo()
  {
    return canalgo;
  }

  public String getDigalgo()
  {
    return digalgo;
  }

  public String getSigalgo()
  {
    return sigalgo;
  }

  public String getCertificate()
  {
    return certificate;
  }

  /**
   * Returns the held array itself, so changes to it alter this signature.
   */
  public byte[] getDigval()
  {
    return digval;
  }
}
