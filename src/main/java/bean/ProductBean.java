package bean;

// A collected product.
public class ProductBean {
}
